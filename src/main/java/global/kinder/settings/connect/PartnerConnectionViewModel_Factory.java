/*
 * Builds PartnerConnectionViewModel instances for Dagger from three providers: a repository, a
 * resource manager and a preferences helper. Each get call asks every provider for a value and
 * passes the three values to newInstance, which calls the view-model constructor. The two create
 * overloads differ only in the provider type they accept. The javax.inject overload wraps each
 * argument with Providers.asDaggerProvider first. Whether repeated get calls share dependencies
 * depends on how those providers are scoped, which this class does not decide.
 */
package global.kinder.settings.connect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.babyname.data.KinderRepository;
import global.kinder.util.ResourceManager;
import global.kinder.util.SharedPreferencesUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartnerConnectionViewModel_Factory implements Factory<PartnerConnectionViewModel> {
  private final Provider<KinderRepository> kinderRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public PartnerConnectionViewModel_Factory(Provider<KinderRepository> kinderRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.kinderRepositoryProvider = kinderRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public PartnerConnectionViewModel get() {
    // Builds a new view model on every call. Provider order must match the constructor's parameter
    // order: repository, then resource manager, then preferences helper.
    return newInstance(kinderRepositoryProvider.get(), resourceManagerProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static PartnerConnectionViewModel_Factory create(
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider,
      javax.inject.Provider<ResourceManager> resourceManagerProvider,
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // Lets callers that hold only javax.inject providers reach the same constructor once each
    // provider is adapted.
    return new PartnerConnectionViewModel_Factory(Providers.asDaggerProvider(kinderRepositoryProvider), Providers.asDaggerProvider(resourceManagerProvider), Providers.asDaggerProvider(sharedPreferencesUtilProvider));
  }

  public static PartnerConnectionViewModel_Factory create(
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new PartnerConnectionViewModel_Factory(kinderRepositoryProvider, resourceManagerProvider, sharedPreferencesUtilProvider);
  }

  // Static entry point that builds the view model from values the caller already holds, without
  // going through any provider.
  public static PartnerConnectionViewModel newInstance(KinderRepository kinderRepository,
      ResourceManager resourceManager, SharedPreferencesUtil sharedPreferencesUtil) {
    return new PartnerConnectionViewModel(kinderRepository, resourceManager, sharedPreferencesUtil);
  }
}
