/*
 * Dagger factory that builds a NetworkMonitor from a Context obtained through its provider, with
 * create overloads taking either a Dagger or a javax.inject provider.
 */
package global.kinder.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the neighbouring factories, the scope metadata here names no scope, while the qualifier
 * still marks the context as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  private final Provider<Context> contextProvider;

  public NetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    // Each get() reads the provider and constructs a new NetworkMonitor; nothing is kept in the
    // factory between calls.
    return newInstance(contextProvider.get());
  }

  public static NetworkMonitor_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new NetworkMonitor_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkMonitor_Factory create(Provider<Context> contextProvider) {
    return new NetworkMonitor_Factory(contextProvider);
  }

  public static NetworkMonitor newInstance(Context context) {
    return new NetworkMonitor(context);
  }
}
