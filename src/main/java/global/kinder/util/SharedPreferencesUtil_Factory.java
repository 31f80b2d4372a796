/*
 * Dagger factory for SharedPreferencesUtil, which needs both an application Context and a
 * LanguageUtil; each get() pulls one value from each provider and passes them to the constructor.
 */
package global.kinder.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesUtil_Factory implements Factory<SharedPreferencesUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  public SharedPreferencesUtil_Factory(Provider<Context> contextProvider,
      Provider<LanguageUtil> languageUtilProvider) {
    this.contextProvider = contextProvider;
    this.languageUtilProvider = languageUtilProvider;
  }

  @Override
  public SharedPreferencesUtil get() {
    // Both providers are read at call time, context first, and nothing is kept between calls, so
    // each call yields a new SharedPreferencesUtil.
    return newInstance(contextProvider.get(), languageUtilProvider.get());
  }

  // Wraps both javax.inject providers with Providers.asDaggerProvider so they fit the constructor;
  // the other overload passes Dagger providers through unchanged.
  public static SharedPreferencesUtil_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LanguageUtil> languageUtilProvider) {
    return new SharedPreferencesUtil_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(languageUtilProvider));
  }

  public static SharedPreferencesUtil_Factory create(Provider<Context> contextProvider,
      Provider<LanguageUtil> languageUtilProvider) {
    return new SharedPreferencesUtil_Factory(contextProvider, languageUtilProvider);
  }

  // Constructs directly from the given values with no provider lookup, for callers that already
  // hold both dependencies.
  public static SharedPreferencesUtil newInstance(Context context, LanguageUtil languageUtil) {
    return new SharedPreferencesUtil(context, languageUtil);
  }
}
