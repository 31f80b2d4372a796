/*
 * Same class-name key as the binds module's holder, here for the key-set entry; both strings must
 * equal the view model's full name.
 */
package global.kinder.filter.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NameFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NameFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "global.kinder.filter.legacy.NameFilterViewModel";
}
