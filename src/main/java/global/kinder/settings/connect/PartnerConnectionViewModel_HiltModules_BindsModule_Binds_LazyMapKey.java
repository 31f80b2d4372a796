/*
 * Supplies the class-name string used as the lazy map key for BindsModule's binding. The typed
 * field keeps the view model class referenced when code is shrunk.
 */
package global.kinder.settings.connect;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PartnerConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PartnerConnectionViewModel keepFieldType;

  public static String lazyClassKeyName = "global.kinder.settings.connect.PartnerConnectionViewModel";
}
