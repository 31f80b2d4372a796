/*
 * Holds the view model's fully qualified name for the lazy map key of KeyModule; the typed static
 * field keeps a direct reference to that class.
 */
package global.kinder.customnames.selectgender;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CustomNameSelectGenderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CustomNameSelectGenderViewModel keepFieldType;

  public static String lazyClassKeyName = "global.kinder.customnames.selectgender.CustomNameSelectGenderViewModel";
}
