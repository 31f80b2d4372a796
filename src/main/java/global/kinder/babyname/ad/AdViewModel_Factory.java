/*
 * Builds AdViewModel instances for Dagger by taking a KinderRepository from the stored provider on
 * each get call and handing it to the constructor through newInstance. The two create overloads
 * accept either a javax.inject provider, which is adapted first, or a Dagger provider, and both
 * end up in the same field, so get behaves the same either way.
 */
package global.kinder.babyname.ad;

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
public final class AdViewModel_Factory implements Factory<AdViewModel> {
  private final Provider<KinderRepository> kinderRepositoryProvider;

  public AdViewModel_Factory(Provider<KinderRepository> kinderRepositoryProvider) {
    this.kinderRepositoryProvider = kinderRepositoryProvider;
  }

  @Override
  public AdViewModel get() {
    // Each call asks the provider again and constructs a new view model; nothing is cached in this
    // class.
    return newInstance(kinderRepositoryProvider.get());
  }

  public static AdViewModel_Factory create(javax.inject.Provider<KinderRepository> kinderRepositoryProvider) {
    return new AdViewModel_Factory(Providers.asDaggerProvider(kinderRepositoryProvider));
  }

  public static AdViewModel_Factory create(Provider<KinderRepository> kinderRepositoryProvider) {
    return new AdViewModel_Factory(kinderRepositoryProvider);
  }

  public static AdViewModel newInstance(KinderRepository kinderRepository) {
    return new AdViewModel(kinderRepository);
  }
}
