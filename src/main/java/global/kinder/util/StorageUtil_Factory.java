/*
 * Supplies StorageUtil instances to the dependency graph. The application Context and a
 * SharedPreferencesUtil come from two providers held in fields, and get() combines them through
 * newInstance. Two create overloads accept either provider type, and newInstance can be called
 * directly with ready values.
 */
package global.kinder.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageUtil_Factory implements Factory<StorageUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public StorageUtil_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  // Asks both providers on every call and builds a new StorageUtil, so no instance is cached here.
  @Override
  public StorageUtil get() {
    return newInstance(contextProvider.get(), sharedPreferencesUtilProvider.get());
  }

  // Adapts javax.inject providers with Providers.asDaggerProvider, then builds the factory with
  // them.
  public static StorageUtil_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new StorageUtil_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesUtilProvider));
  }

  public static StorageUtil_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new StorageUtil_Factory(contextProvider, sharedPreferencesUtilProvider);
  }

  public static StorageUtil newInstance(Context context,
      SharedPreferencesUtil sharedPreferencesUtil) {
    return new StorageUtil(context, sharedPreferencesUtil);
  }
}
