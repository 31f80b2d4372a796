/*
 * Supplies NameListCSVReader objects built from the application Context. get() reads the context
 * provider on each call and passes the result to newInstance, which calls the reader's
 * constructor.
 */
package global.kinder.babyname.reader;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context parameter is the one bound as the application
 * context, and the empty scope requests no caching.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NameListCSVReader_Factory implements Factory<NameListCSVReader> {
  private final Provider<Context> appContextProvider;

  public NameListCSVReader_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NameListCSVReader get() {
    return newInstance(appContextProvider.get());
  }

  public static NameListCSVReader_Factory create(
      javax.inject.Provider<Context> appContextProvider) {
    // Adapts a javax.inject provider to the Dagger type before storing it.
    return new NameListCSVReader_Factory(Providers.asDaggerProvider(appContextProvider));
  }

  public static NameListCSVReader_Factory create(Provider<Context> appContextProvider) {
    return new NameListCSVReader_Factory(appContextProvider);
  }

  public static NameListCSVReader newInstance(Context appContext) {
    return new NameListCSVReader(appContext);
  }
}
