/*
 * Stores the fully qualified name that keys BabyNamesViewModel in the BindsModule map, with a
 * typed field keeping that class's type referenced.
 */
package global.kinder.babyname;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BabyNamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "global.kinder.babyname.BabyNamesViewModel";

  @KeepFieldType
  static BabyNamesViewModel keepFieldType;
}
