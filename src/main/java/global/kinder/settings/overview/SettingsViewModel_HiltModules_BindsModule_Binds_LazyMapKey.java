/*
 * Supplies the class-name string used as the lazy key for BindsModule's SettingsViewModel binding.
 * The typed field keeps that class referenced when code is shrunk.
 */
package global.kinder.settings.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "global.kinder.settings.overview.SettingsViewModel";
}
