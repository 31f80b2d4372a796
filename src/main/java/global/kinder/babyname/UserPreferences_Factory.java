/*
 * Supplies UserPreferences by passing the Context from its one provider into the UserPreferences
 * constructor, so every get() yields a new object. The qualifier metadata records that this
 * Context is the one bound under the ApplicationContext qualifier. The javax.inject overload of
 * create wraps its provider, so both overloads store a Dagger provider.
 */
package global.kinder.babyname;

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
public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  public UserPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static UserPreferences_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new UserPreferences_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static UserPreferences_Factory create(Provider<Context> contextProvider) {
    return new UserPreferences_Factory(contextProvider);
  }

  public static UserPreferences newInstance(Context context) {
    return new UserPreferences(context);
  }
}
