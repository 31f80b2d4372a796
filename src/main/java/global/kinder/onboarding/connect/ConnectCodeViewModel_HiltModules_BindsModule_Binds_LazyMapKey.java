package global.kinder.onboarding.connect;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key name of {@code ConnectCodeViewModel} for the view model binding.
 */
@IdentifierNameString
@DaggerGenerated
public final class ConnectCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to ConnectCodeViewModel's fully qualified name, because the map key is matched
   * by this string.
   */
  public static String lazyClassKeyName = "global.kinder.onboarding.connect.ConnectCodeViewModel";

  @KeepFieldType
  static ConnectCodeViewModel keepFieldType;
}
