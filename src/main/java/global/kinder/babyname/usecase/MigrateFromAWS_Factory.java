/*
 * Builds MigrateFromAWS objects from providers of the application Context, KinderService and
 * UserPreferences. get() queries each provider once per call and passes the values to newInstance,
 * which calls the MigrateFromAWS constructor. The two create overloads differ only in adapting
 * javax.inject providers.
 */
package global.kinder.babyname.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.api.KinderService;
import global.kinder.babyname.UserPreferences;

/**
 * The qualifier entry means the Context supplied is the application-level one rather than an
 * activity context, and the empty scope requests no caching.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MigrateFromAWS_Factory implements Factory<MigrateFromAWS> {
  private final Provider<Context> appContextProvider;

  private final Provider<KinderService> kinderServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public MigrateFromAWS_Factory(Provider<Context> appContextProvider,
      Provider<KinderService> kinderServiceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.kinderServiceProvider = kinderServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public MigrateFromAWS get() {
    // Each call yields a new MigrateFromAWS, even when it receives the same Context, service and
    // preferences objects that other instances got.
    return newInstance(appContextProvider.get(), kinderServiceProvider.get(), userPreferencesProvider.get());
  }

  public static MigrateFromAWS_Factory create(javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<KinderService> kinderServiceProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new MigrateFromAWS_Factory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(kinderServiceProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static MigrateFromAWS_Factory create(Provider<Context> appContextProvider,
      Provider<KinderService> kinderServiceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new MigrateFromAWS_Factory(appContextProvider, kinderServiceProvider, userPreferencesProvider);
  }

  public static MigrateFromAWS newInstance(Context appContext, KinderService kinderService,
      UserPreferences userPreferences) {
    return new MigrateFromAWS(appContext, kinderService, userPreferences);
  }
}
