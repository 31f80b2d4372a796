/*
 * Names AdViewModel by its fully qualified string for the BindsModule map key, with a typed field
 * keeping that class referenced.
 */
package global.kinder.babyname.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "global.kinder.babyname.ad.AdViewModel";

  @KeepFieldType
  static AdViewModel keepFieldType;
}
