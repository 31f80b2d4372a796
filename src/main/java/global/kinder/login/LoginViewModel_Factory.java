/*
 * Builds LoginViewModel from five dependencies, each taken from its own provider. get() resolves
 * all five in a fixed order and passes them to newInstance, which calls the constructor. The two
 * create overloads differ only in whether the providers are Dagger or javax.inject ones, and the
 * javax.inject ones are adapted before storing. A new view model is built on every get().
 */
package global.kinder.login;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.babyname.data.KinderRepository;
import global.kinder.babyname.usecase.MigrateFromAWS;
import global.kinder.util.ResourceManager;
import global.kinder.util.StorageUtil;

/**
 * The empty ScopeMetadata means no scope is recorded, while QualifierMetadata names the
 * ApplicationContext qualifier used for the Context dependency.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Supplies the Context bound under the ApplicationContext qualifier.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<KinderRepository> kinderRepositoryProvider;

  private final Provider<MigrateFromAWS> migrateFromAWSProvider;

  private final Provider<StorageUtil> storageUtilProvider;

  public LoginViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<MigrateFromAWS> migrateFromAWSProvider,
      Provider<StorageUtil> storageUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.kinderRepositoryProvider = kinderRepositoryProvider;
    this.migrateFromAWSProvider = migrateFromAWSProvider;
    this.storageUtilProvider = storageUtilProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, and an
    // exception from one stops the later ones from being called.
    return newInstance(appContextProvider.get(), resourceManagerProvider.get(), kinderRepositoryProvider.get(), migrateFromAWSProvider.get(), storageUtilProvider.get());
  }

  public static LoginViewModel_Factory create(javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<ResourceManager> resourceManagerProvider,
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider,
      javax.inject.Provider<MigrateFromAWS> migrateFromAWSProvider,
      javax.inject.Provider<StorageUtil> storageUtilProvider) {
    // Each of the five providers is adapted on its own; the order must match the constructor's
    // parameter order.
    return new LoginViewModel_Factory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(resourceManagerProvider), Providers.asDaggerProvider(kinderRepositoryProvider), Providers.asDaggerProvider(migrateFromAWSProvider), Providers.asDaggerProvider(storageUtilProvider));
  }

  public static LoginViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<MigrateFromAWS> migrateFromAWSProvider,
      Provider<StorageUtil> storageUtilProvider) {
    return new LoginViewModel_Factory(appContextProvider, resourceManagerProvider, kinderRepositoryProvider, migrateFromAWSProvider, storageUtilProvider);
  }

  /**
   * Argument order here mirrors the LoginViewModel constructor, so a change to either signature
   * needs the same change to the other.
   */
  public static LoginViewModel newInstance(Context appContext, ResourceManager resourceManager,
      KinderRepository kinderRepository, MigrateFromAWS migrateFromAWS, StorageUtil storageUtil) {
    return new LoginViewModel(appContext, resourceManager, kinderRepository, migrateFromAWS, storageUtil);
  }
}
