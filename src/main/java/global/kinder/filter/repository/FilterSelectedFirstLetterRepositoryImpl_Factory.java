/*
 * Builds FilterSelectedFirstLetterRepositoryImpl instances for Dagger from a SharedPreferencesUtil
 * supplied by a provider. get() resolves the dependency and hands it to newInstance, which calls
 * the constructor. The factory keeps no instance of its own, so each get() builds a new
 * repository.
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
public final class FilterSelectedFirstLetterRepositoryImpl_Factory implements Factory<FilterSelectedFirstLetterRepositoryImpl> {
  /**
   * Held for the factory's whole life and asked for a value only inside get(), so the dependency
   * is resolved when a repository is built, not when the factory is.
   */
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public FilterSelectedFirstLetterRepositoryImpl_Factory(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public FilterSelectedFirstLetterRepositoryImpl get() {
    // Nothing is remembered between calls, so two calls return two separate repositories.
    return newInstance(sharedPreferencesUtilProvider.get());
  }

  public static FilterSelectedFirstLetterRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // The javax.inject overload wraps its provider with Providers.asDaggerProvider so that both
    // create overloads store the same Provider type.
    return new FilterSelectedFirstLetterRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPreferencesUtilProvider));
  }

  public static FilterSelectedFirstLetterRepositoryImpl_Factory create(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new FilterSelectedFirstLetterRepositoryImpl_Factory(sharedPreferencesUtilProvider);
  }

  /**
   * Lets a caller that already holds a SharedPreferencesUtil build the repository without going
   * through any provider.
   */
  public static FilterSelectedFirstLetterRepositoryImpl newInstance(
      SharedPreferencesUtil sharedPreferencesUtil) {
    return new FilterSelectedFirstLetterRepositoryImpl(sharedPreferencesUtil);
  }
}
