package global.kinder.onboarding.connect;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key name of {@code ConnectCodeViewModel} for the key set binding.
 */
@IdentifierNameString
@DaggerGenerated
public final class ConnectCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key-set counterpart of the binds key. It must also equal ConnectCodeViewModel's fully
   * qualified name.
   */
  public static String lazyClassKeyName = "global.kinder.onboarding.connect.ConnectCodeViewModel";

  @KeepFieldType
  static ConnectCodeViewModel keepFieldType;
}
