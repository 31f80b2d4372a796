/*
 * Supplies LoginViewModel's qualified name as the LazyClassKey string for KeyModule.provide,
 * alongside a keepFieldType field of that type.
 */
package global.kinder.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "global.kinder.login.LoginViewModel";

  @SuppressWarnings("unused")
  @KeepFieldType
  static LoginViewModel keepFieldType;
}
