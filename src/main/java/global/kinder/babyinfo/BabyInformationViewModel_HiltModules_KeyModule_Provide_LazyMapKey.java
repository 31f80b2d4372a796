/*
 * Holds the class name string that keys BabyInformationViewModel in the KeyModule key set, plus a
 * typed field that keeps the view model's type referenced.
 */
package global.kinder.babyinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BabyInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "global.kinder.babyinfo.BabyInformationViewModel";

  @KeepFieldType
  static BabyInformationViewModel keepFieldType;
}
