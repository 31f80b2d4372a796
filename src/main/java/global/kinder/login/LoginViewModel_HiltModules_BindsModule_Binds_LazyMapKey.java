/*
 * Holds LoginViewModel's fully qualified name as the LazyClassKey string for BindsModule.binds,
 * with keepFieldType referencing the class by type.
 */
package global.kinder.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "global.kinder.login.LoginViewModel";

  @SuppressWarnings("unused")
  @KeepFieldType
  static LoginViewModel keepFieldType;
}
