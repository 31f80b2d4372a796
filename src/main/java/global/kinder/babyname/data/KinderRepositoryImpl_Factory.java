/*
 * Builds KinderRepositoryImpl objects from six providers: storage helper, KinderService,
 * FilterManager, in-app product repo, shared-preferences helper and NameListManager. get() pulls
 * one value from each provider and passes them by position to newInstance, which runs the
 * KinderRepositoryImpl constructor. Both create overloads return a factory holding Dagger
 * providers, and the javax.inject version adapts each argument first. The factory holds no
 * instance of its own, so single-instance behaviour under the singleton scope depends on the
 * component that wraps it.
 */
package global.kinder.babyname.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.api.KinderService;
import global.kinder.api.NameListManager;
import global.kinder.billing.data.KinderIAPProductRepo;
import global.kinder.util.SharedPreferencesUtil;
import global.kinder.util.StorageUtil;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KinderRepositoryImpl_Factory implements Factory<KinderRepositoryImpl> {
  private final Provider<StorageUtil> storageUtilProvider;

  private final Provider<KinderService> kinderServiceProvider;

  /**
   * The FilterManager comes from its own binding, so whether the repository shares a FilterManager
   * with other objects is decided by how that provider is scoped, not by this class.
   */
  private final Provider<FilterManager> filterManagerProvider;

  private final Provider<KinderIAPProductRepo> kinderIAPProductRepoProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<NameListManager> nameListManagerProvider;

  public KinderRepositoryImpl_Factory(Provider<StorageUtil> storageUtilProvider,
      Provider<KinderService> kinderServiceProvider, Provider<FilterManager> filterManagerProvider,
      Provider<KinderIAPProductRepo> kinderIAPProductRepoProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<NameListManager> nameListManagerProvider) {
    this.storageUtilProvider = storageUtilProvider;
    this.kinderServiceProvider = kinderServiceProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.kinderIAPProductRepoProvider = kinderIAPProductRepoProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.nameListManagerProvider = nameListManagerProvider;
  }

  @Override
  public KinderRepositoryImpl get() {
    // Each call constructs a new repository and makes six provider lookups, in the order the
    // fields are declared.
    return newInstance(storageUtilProvider.get(), kinderServiceProvider.get(), filterManagerProvider.get(), kinderIAPProductRepoProvider.get(), sharedPreferencesUtilProvider.get(), nameListManagerProvider.get());
  }

  public static KinderRepositoryImpl_Factory create(
      javax.inject.Provider<StorageUtil> storageUtilProvider,
      javax.inject.Provider<KinderService> kinderServiceProvider,
      javax.inject.Provider<FilterManager> filterManagerProvider,
      javax.inject.Provider<KinderIAPProductRepo> kinderIAPProductRepoProvider,
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      javax.inject.Provider<NameListManager> nameListManagerProvider) {
    // Every adapted provider keeps its position. The six parameters all have distinct types, so
    // passing them out of order fails to compile rather than wiring the wrong object.
    return new KinderRepositoryImpl_Factory(Providers.asDaggerProvider(storageUtilProvider), Providers.asDaggerProvider(kinderServiceProvider), Providers.asDaggerProvider(filterManagerProvider), Providers.asDaggerProvider(kinderIAPProductRepoProvider), Providers.asDaggerProvider(sharedPreferencesUtilProvider), Providers.asDaggerProvider(nameListManagerProvider));
  }

  public static KinderRepositoryImpl_Factory create(
      Provider<StorageUtil> storageUtilProvider, Provider<KinderService> kinderServiceProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<KinderIAPProductRepo> kinderIAPProductRepoProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<NameListManager> nameListManagerProvider) {
    return new KinderRepositoryImpl_Factory(storageUtilProvider, kinderServiceProvider, filterManagerProvider, kinderIAPProductRepoProvider, sharedPreferencesUtilProvider, nameListManagerProvider);
  }

  /**
   * Usable without any providers: callers passing ready objects get a repository built the same
   * way get() builds one.
   */
  public static KinderRepositoryImpl newInstance(StorageUtil storageUtil,
      KinderService kinderService, FilterManager filterManager,
      KinderIAPProductRepo kinderIAPProductRepo, SharedPreferencesUtil sharedPreferencesUtil,
      NameListManager nameListManager) {
    return new KinderRepositoryImpl(storageUtil, kinderService, filterManager, kinderIAPProductRepo, sharedPreferencesUtil, nameListManager);
  }
}
