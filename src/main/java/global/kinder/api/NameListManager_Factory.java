/*
 * Dagger factory that builds NameListManager from a Context provider marked with the
 * application-context qualifier. Each get reads a context from the provider and passes it to the
 * constructor. Nothing is cached here, so every call returns a new manager.
 */
package global.kinder.api;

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
public final class NameListManager_Factory implements Factory<NameListManager> {
  private final Provider<Context> appContextProvider;

  public NameListManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NameListManager get() {
    return newInstance(appContextProvider.get());
  }

  /**
   * javax.inject overload: it wraps the provider with asDaggerProvider and then uses the same
   * constructor as the Dagger overload below.
   */
  public static NameListManager_Factory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new NameListManager_Factory(Providers.asDaggerProvider(appContextProvider));
  }

  public static NameListManager_Factory create(Provider<Context> appContextProvider) {
    return new NameListManager_Factory(appContextProvider);
  }

  public static NameListManager newInstance(Context appContext) {
    return new NameListManager(appContext);
  }
}
