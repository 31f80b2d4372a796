/*
 * Keeps the view model's class name as a string map key; the typed static field keeps shrinking
 * tools from removing that class.
 */
package global.kinder.filter.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NameFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NameFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "global.kinder.filter.legacy.NameFilterViewModel";
}
