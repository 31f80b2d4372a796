/*
 * Creates SettingsViewModel instances for Dagger from three providers: a service, a repository and
 * a storage helper. Each get call asks every provider for a value in that order and passes the
 * values to newInstance, which calls the view-model constructor. The javax.inject create overload
 * wraps each provider with Providers.asDaggerProvider before building the factory. The other
 * overload stores its arguments directly.
 */
package global.kinder.settings.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.api.KinderService;
import global.kinder.babyname.data.KinderRepository;
import global.kinder.util.StorageUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<KinderService> kinderServiceProvider;

  private final Provider<KinderRepository> kinderRepositoryProvider;

  private final Provider<StorageUtil> storageUtilProvider;

  public SettingsViewModel_Factory(Provider<KinderService> kinderServiceProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<StorageUtil> storageUtilProvider) {
    this.kinderServiceProvider = kinderServiceProvider;
    this.kinderRepositoryProvider = kinderRepositoryProvider;
    this.storageUtilProvider = storageUtilProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Builds a new SettingsViewModel on every call. The argument order must match the
    // constructor's parameters: service, repository, storage helper.
    return newInstance(kinderServiceProvider.get(), kinderRepositoryProvider.get(), storageUtilProvider.get());
  }

  public static SettingsViewModel_Factory create(
      javax.inject.Provider<KinderService> kinderServiceProvider,
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider,
      javax.inject.Provider<StorageUtil> storageUtilProvider) {
    // Lets callers that hold only javax.inject providers build the same factory.
    return new SettingsViewModel_Factory(Providers.asDaggerProvider(kinderServiceProvider), Providers.asDaggerProvider(kinderRepositoryProvider), Providers.asDaggerProvider(storageUtilProvider));
  }

  public static SettingsViewModel_Factory create(Provider<KinderService> kinderServiceProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<StorageUtil> storageUtilProvider) {
    return new SettingsViewModel_Factory(kinderServiceProvider, kinderRepositoryProvider, storageUtilProvider);
  }

  // Static, so callers can construct the view model from values they already have, without any
  // providers.
  public static SettingsViewModel newInstance(KinderService kinderService,
      KinderRepository kinderRepository, StorageUtil storageUtil) {
    return new SettingsViewModel(kinderService, kinderRepository, storageUtil);
  }
}
