/*
 * Builds RejectedViewModel instances. On every call, get pulls a KinderRepository from the held
 * provider and passes it to newInstance, which calls the constructor, so this factory caches
 * nothing. Of the two create overloads, the javax.inject one wraps its argument with
 * Providers.asDaggerProvider first, while the other keeps the given provider.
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
public final class RejectedViewModel_Factory implements Factory<RejectedViewModel> {
  private final Provider<KinderRepository> kinderRepositoryProvider;

  public RejectedViewModel_Factory(Provider<KinderRepository> kinderRepositoryProvider) {
    this.kinderRepositoryProvider = kinderRepositoryProvider;
  }

  @Override
  public RejectedViewModel get() {
    // Any exception from the repository provider propagates out of get, and no view model is built
    // in that case.
    return newInstance(kinderRepositoryProvider.get());
  }

  public static RejectedViewModel_Factory create(
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider) {
    return new RejectedViewModel_Factory(Providers.asDaggerProvider(kinderRepositoryProvider));
  }

  public static RejectedViewModel_Factory create(
      Provider<KinderRepository> kinderRepositoryProvider) {
    return new RejectedViewModel_Factory(kinderRepositoryProvider);
  }

  public static RejectedViewModel newInstance(KinderRepository kinderRepository) {
    return new RejectedViewModel(kinderRepository);
  }
}
