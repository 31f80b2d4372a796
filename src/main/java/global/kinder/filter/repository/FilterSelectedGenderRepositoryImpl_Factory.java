/*
 * Creates FilterSelectedGenderRepositoryImpl objects for Dagger, reading the SharedPreferencesUtil
 * from a provider at build time. get() routes through newInstance, which calls the constructor. No
 * instance is cached here, so each get() produces a new repository.
 */
package global.kinder.filter.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.util.SharedPreferencesUtil;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FilterSelectedGenderRepositoryImpl_Factory implements Factory<FilterSelectedGenderRepositoryImpl> {
  /**
   * Only read inside get(), which defers resolving SharedPreferencesUtil until a repository is
   * actually requested.
   */
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public FilterSelectedGenderRepositoryImpl_Factory(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public FilterSelectedGenderRepositoryImpl get() {
    // Builds a fresh repository on each call and keeps no reference to it.
    return newInstance(sharedPreferencesUtilProvider.get());
  }

  public static FilterSelectedGenderRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // Converts a javax.inject provider into the Dagger Provider type the constructor expects, so
    // both create overloads end up in the same state.
    return new FilterSelectedGenderRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPreferencesUtilProvider));
  }

  public static FilterSelectedGenderRepositoryImpl_Factory create(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new FilterSelectedGenderRepositoryImpl_Factory(sharedPreferencesUtilProvider);
  }

  /**
   * Static path that skips providers entirely when the SharedPreferencesUtil is already in hand.
   */
  public static FilterSelectedGenderRepositoryImpl newInstance(
      SharedPreferencesUtil sharedPreferencesUtil) {
    return new FilterSelectedGenderRepositoryImpl(sharedPreferencesUtil);
  }
}
