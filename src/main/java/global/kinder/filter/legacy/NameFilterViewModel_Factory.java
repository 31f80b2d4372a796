/*
 * Dagger factory that builds a NameFilterViewModel from a FilterManager. get resolves the provider
 * each time and passes the result to newInstance, so every get call constructs a new view model.
 */
package global.kinder.filter.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.babyname.data.FilterManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NameFilterViewModel_Factory implements Factory<NameFilterViewModel> {
  private final Provider<FilterManager> filterManagerProvider;

  public NameFilterViewModel_Factory(Provider<FilterManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public NameFilterViewModel get() {
    return newInstance(filterManagerProvider.get());
  }

  public static NameFilterViewModel_Factory create(
      Provider<FilterManager> filterManagerProvider) {
    return new NameFilterViewModel_Factory(filterManagerProvider);
  }

  /**
   * javax.inject providers are wrapped with Providers.asDaggerProvider, so both create overloads
   * store the same provider type.
   */
  public static NameFilterViewModel_Factory create(
      javax.inject.Provider<FilterManager> filterManagerProvider) {
    return new NameFilterViewModel_Factory(Providers.asDaggerProvider(filterManagerProvider));
  }

  /**
   * Static, so the view model can be built from an already resolved FilterManager without any
   * provider.
   */
  public static NameFilterViewModel newInstance(FilterManager filterManager) {
    return new NameFilterViewModel(filterManager);
  }
}
