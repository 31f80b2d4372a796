/*
 * Dagger members injector that assigns six dependencies to fields of a NameFilterActivity: a name
 * repository, a websocket service, three filter-selection repositories and an in-app product
 * repository. Each is held as a provider, supplied through one of two create overloads, and
 * resolved with get only when injectMembers runs. A static method per field then writes the value.
 * Those methods assign the fields directly, so the fields must stay visible to this package and
 * keep the names given in their InjectedFieldSignature strings.
 */
package global.kinder.filter.legacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import global.kinder.api.websocket.KinderWebSocketService;
import global.kinder.babyname.data.KinderRepository;
import global.kinder.billing.data.KinderIAPProductRepo;
import global.kinder.filter.repository.FilterSelectedFirstLetterRepository;
import global.kinder.filter.repository.FilterSelectedGenderRepository;
import global.kinder.filter.repository.FilterSelectedMaxLengthRepository;

@QualifierMetadata
@DaggerGenerated
public final class NameFilterActivity_MembersInjector implements MembersInjector<NameFilterActivity> {
  /**
   * One provider per injected field; get is called again on every injectMembers call, so whether a
   * fresh object or a shared one arrives depends on the binding's scope, not on this class.
   */
  private final Provider<KinderRepository> kinderRepositoryProvider;

  private final Provider<KinderWebSocketService> kinderWebSocketServiceProvider;

  private final Provider<FilterSelectedGenderRepository> filterSelectedGenderRepositoryProvider;

  private final Provider<FilterSelectedMaxLengthRepository> filterSelectedMaxLengthRepositoryProvider;

  private final Provider<FilterSelectedFirstLetterRepository> filterSelectedFirstLetterRepositoryProvider;

  private final Provider<KinderIAPProductRepo> kinderIAPProductRepoProvider;

  /**
   * Stores the providers as given with no null checks; a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public NameFilterActivity_MembersInjector(Provider<KinderRepository> kinderRepositoryProvider,
      Provider<KinderWebSocketService> kinderWebSocketServiceProvider,
      Provider<FilterSelectedGenderRepository> filterSelectedGenderRepositoryProvider,
      Provider<FilterSelectedMaxLengthRepository> filterSelectedMaxLengthRepositoryProvider,
      Provider<FilterSelectedFirstLetterRepository> filterSelectedFirstLetterRepositoryProvider,
      Provider<KinderIAPProductRepo> kinderIAPProductRepoProvider) {
    this.kinderRepositoryProvider = kinderRepositoryProvider;
    this.kinderWebSocketServiceProvider = kinderWebSocketServiceProvider;
    this.filterSelectedGenderRepositoryProvider = filterSelectedGenderRepositoryProvider;
    this.filterSelectedMaxLengthRepositoryProvider = filterSelectedMaxLengthRepositoryProvider;
    this.filterSelectedFirstLetterRepositoryProvider = filterSelectedFirstLetterRepositoryProvider;
    this.kinderIAPProductRepoProvider = kinderIAPProductRepoProvider;
  }

  /**
   * Overload for Dagger's own Provider type, stored without wrapping.
   */
  public static MembersInjector<NameFilterActivity> create(
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<KinderWebSocketService> kinderWebSocketServiceProvider,
      Provider<FilterSelectedGenderRepository> filterSelectedGenderRepositoryProvider,
      Provider<FilterSelectedMaxLengthRepository> filterSelectedMaxLengthRepositoryProvider,
      Provider<FilterSelectedFirstLetterRepository> filterSelectedFirstLetterRepositoryProvider,
      Provider<KinderIAPProductRepo> kinderIAPProductRepoProvider) {
    return new NameFilterActivity_MembersInjector(kinderRepositoryProvider, kinderWebSocketServiceProvider, filterSelectedGenderRepositoryProvider, filterSelectedMaxLengthRepositoryProvider, filterSelectedFirstLetterRepositoryProvider, kinderIAPProductRepoProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider, so
   * the stored fields hold one provider type whichever overload built the injector.
   */
  public static MembersInjector<NameFilterActivity> create(
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider,
      javax.inject.Provider<KinderWebSocketService> kinderWebSocketServiceProvider,
      javax.inject.Provider<FilterSelectedGenderRepository> filterSelectedGenderRepositoryProvider,
      javax.inject.Provider<FilterSelectedMaxLengthRepository> filterSelectedMaxLengthRepositoryProvider,
      javax.inject.Provider<FilterSelectedFirstLetterRepository> filterSelectedFirstLetterRepositoryProvider,
      javax.inject.Provider<KinderIAPProductRepo> kinderIAPProductRepoProvider) {
    return new NameFilterActivity_MembersInjector(Providers.asDaggerProvider(kinderRepositoryProvider), Providers.asDaggerProvider(kinderWebSocketServiceProvider), Providers.asDaggerProvider(filterSelectedGenderRepositoryProvider), Providers.asDaggerProvider(filterSelectedMaxLengthRepositoryProvider), Providers.asDaggerProvider(filterSelectedFirstLetterRepositoryProvider), Providers.asDaggerProvider(kinderIAPProductRepoProvider));
  }

  /**
   * Resolves and assigns in a fixed order, repository first and product repository last. If one
   * provider throws, the fields before it are already set and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(NameFilterActivity instance) {
    // A provider that returns null leaves the field null, since nothing here checks the value.
    injectKinderRepository(instance, kinderRepositoryProvider.get());
    injectKinderWebSocketService(instance, kinderWebSocketServiceProvider.get());
    injectFilterSelectedGenderRepository(instance, filterSelectedGenderRepositoryProvider.get());
    injectFilterSelectedMaxLengthRepository(instance, filterSelectedMaxLengthRepositoryProvider.get());
    injectFilterSelectedFirstLetterRepository(instance, filterSelectedFirstLetterRepositoryProvider.get());
    injectKinderIAPProductRepo(instance, kinderIAPProductRepoProvider.get());
  }

  /**
   * Each static inject method writes one field and nothing else, so a single dependency can be set
   * without going through the providers.
   */
  @InjectedFieldSignature("global.kinder.filter.legacy.NameFilterActivity.filterSelectedFirstLetterRepository")
  public static void injectFilterSelectedFirstLetterRepository(NameFilterActivity instance,
      FilterSelectedFirstLetterRepository filterSelectedFirstLetterRepository) {
    instance.filterSelectedFirstLetterRepository = filterSelectedFirstLetterRepository;
  }

  @InjectedFieldSignature("global.kinder.filter.legacy.NameFilterActivity.filterSelectedGenderRepository")
  public static void injectFilterSelectedGenderRepository(NameFilterActivity instance,
      FilterSelectedGenderRepository filterSelectedGenderRepository) {
    instance.filterSelectedGenderRepository = filterSelectedGenderRepository;
  }

  @InjectedFieldSignature("global.kinder.filter.legacy.NameFilterActivity.filterSelectedMaxLengthRepository")
  public static void injectFilterSelectedMaxLengthRepository(NameFilterActivity instance,
      FilterSelectedMaxLengthRepository filterSelectedMaxLengthRepository) {
    instance.filterSelectedMaxLengthRepository = filterSelectedMaxLengthRepository;
  }

  @InjectedFieldSignature("global.kinder.filter.legacy.NameFilterActivity.kinderIAPProductRepo")
  public static void injectKinderIAPProductRepo(NameFilterActivity instance,
      KinderIAPProductRepo kinderIAPProductRepo) {
    instance.kinderIAPProductRepo = kinderIAPProductRepo;
  }

  /**
   * The annotation string names the exact field written below and must match it if that field is
   * renamed or moved.
   */
  @InjectedFieldSignature("global.kinder.filter.legacy.NameFilterActivity.kinderRepository")
  public static void injectKinderRepository(NameFilterActivity instance,
      KinderRepository kinderRepository) {
    instance.kinderRepository = kinderRepository;
  }

  @InjectedFieldSignature("global.kinder.filter.legacy.NameFilterActivity.kinderWebSocketService")
  public static void injectKinderWebSocketService(NameFilterActivity instance,
      KinderWebSocketService kinderWebSocketService) {
    instance.kinderWebSocketService = kinderWebSocketService;
  }
}
