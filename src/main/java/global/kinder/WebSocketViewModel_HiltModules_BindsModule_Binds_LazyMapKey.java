/*
 * Holds the view model's class name as a string key for a class-keyed map, plus a typed field
 * naming that same class.
 */
package global.kinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WebSocketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "global.kinder.WebSocketViewModel";

  @KeepFieldType
  static WebSocketViewModel keepFieldType;
}
