/*
 * Names AdViewModel by its fully qualified string for the KeyModule key-set entry, with a typed
 * field keeping that class referenced.
 */
package global.kinder.babyname.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "global.kinder.babyname.ad.AdViewModel";

  @KeepFieldType
  static AdViewModel keepFieldType;
}
