/*
 * Builds MatchedNamesViewModel instances. On every call, get asks the held provider for a
 * KinderRepository and passes it to newInstance, which runs the constructor, so no view model is
 * cached here. The javax.inject create overload wraps its argument with Providers.asDaggerProvider
 * before building the factory; the other overload uses the provider as given.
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
public final class MatchedNamesViewModel_Factory implements Factory<MatchedNamesViewModel> {
  private final Provider<KinderRepository> kinderRepoProvider;

  public MatchedNamesViewModel_Factory(Provider<KinderRepository> kinderRepoProvider) {
    this.kinderRepoProvider = kinderRepoProvider;
  }

  @Override
  public MatchedNamesViewModel get() {
    // A repository provider with its own scoped binding can return the same repository across
    // calls even though the view model is new each time.
    return newInstance(kinderRepoProvider.get());
  }

  public static MatchedNamesViewModel_Factory create(
      javax.inject.Provider<KinderRepository> kinderRepoProvider) {
    return new MatchedNamesViewModel_Factory(Providers.asDaggerProvider(kinderRepoProvider));
  }

  public static MatchedNamesViewModel_Factory create(
      Provider<KinderRepository> kinderRepoProvider) {
    return new MatchedNamesViewModel_Factory(kinderRepoProvider);
  }

  public static MatchedNamesViewModel newInstance(KinderRepository kinderRepo) {
    return new MatchedNamesViewModel(kinderRepo);
  }
}
