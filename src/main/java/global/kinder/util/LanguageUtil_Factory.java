/*
 * Dagger factory that builds a LanguageUtil from the Context supplied by its provider; the static
 * create overloads accept either a Dagger or a javax.inject provider, the latter wrapped by
 * Providers.asDaggerProvider.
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
public final class LanguageUtil_Factory implements Factory<LanguageUtil> {
  private final Provider<Context> contextProvider;

  public LanguageUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageUtil get() {
    // Reads the provider at call time and builds a fresh LanguageUtil on each call; the factory
    // holds no instance of its own, so any reuse is not handled here.
    return newInstance(contextProvider.get());
  }

  public static LanguageUtil_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new LanguageUtil_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static LanguageUtil_Factory create(Provider<Context> contextProvider) {
    return new LanguageUtil_Factory(contextProvider);
  }

  public static LanguageUtil newInstance(Context context) {
    return new LanguageUtil(context);
  }
}
