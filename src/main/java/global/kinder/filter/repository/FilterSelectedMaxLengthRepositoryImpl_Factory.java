/*
 * Supplies FilterSelectedMaxLengthRepositoryImpl instances to Dagger, taking the
 * SharedPreferencesUtil from a provider each time one is built. get() fetches the dependency and
 * passes it to newInstance, which runs the constructor. The factory holds no repository, so
 * repeated get() calls build separate objects.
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
public final class FilterSelectedMaxLengthRepositoryImpl_Factory implements Factory<FilterSelectedMaxLengthRepositoryImpl> {
  /**
   * Queried once per get() call; the factory never stores the value it returns.
   */
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public FilterSelectedMaxLengthRepositoryImpl_Factory(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public FilterSelectedMaxLengthRepositoryImpl get() {
    // Each call resolves the dependency again and constructs a new repository.
    return newInstance(sharedPreferencesUtilProvider.get());
  }

  public static FilterSelectedMaxLengthRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so this overload and the one
    // below store the same Provider type.
    return new FilterSelectedMaxLengthRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPreferencesUtilProvider));
  }

  public static FilterSelectedMaxLengthRepositoryImpl_Factory create(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new FilterSelectedMaxLengthRepositoryImpl_Factory(sharedPreferencesUtilProvider);
  }

  /**
   * Direct construction for callers that already have a SharedPreferencesUtil.
   */
  public static FilterSelectedMaxLengthRepositoryImpl newInstance(
      SharedPreferencesUtil sharedPreferencesUtil) {
    return new FilterSelectedMaxLengthRepositoryImpl(sharedPreferencesUtil);
  }
}
