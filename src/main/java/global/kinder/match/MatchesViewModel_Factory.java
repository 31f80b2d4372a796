/*
 * Builds MatchesViewModel instances. On every call, get takes a KinderRepository from the held
 * provider and passes it to newInstance, which calls the constructor, so each get returns a fresh
 * view model. The javax.inject create overload first adapts its argument with
 * Providers.asDaggerProvider; the other create passes the provider straight to the constructor.
 */
package global.kinder.match;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.babyname.data.KinderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchesViewModel_Factory implements Factory<MatchesViewModel> {
  private final Provider<KinderRepository> kinderRepositoryProvider;

  public MatchesViewModel_Factory(Provider<KinderRepository> kinderRepositoryProvider) {
    this.kinderRepositoryProvider = kinderRepositoryProvider;
  }

  @Override
  public MatchesViewModel get() {
    // The repository is fetched at call time, not at construction, so a provider that cannot yet
    // supply one fails here.
    return newInstance(kinderRepositoryProvider.get());
  }

  public static MatchesViewModel_Factory create(
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider) {
    return new MatchesViewModel_Factory(Providers.asDaggerProvider(kinderRepositoryProvider));
  }

  public static MatchesViewModel_Factory create(
      Provider<KinderRepository> kinderRepositoryProvider) {
    return new MatchesViewModel_Factory(kinderRepositoryProvider);
  }

  public static MatchesViewModel newInstance(KinderRepository kinderRepository) {
    return new MatchesViewModel(kinderRepository);
  }
}
