/*
 * Carries the BindsModule map key for RejectedViewModel as a class-name string. The annotated
 * field keeps the string in step with the real type when classes are renamed.
 */
package global.kinder.match;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RejectedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RejectedViewModel rejectedViewModel;

  public static String lazyClassKeyName = "global.kinder.match.RejectedViewModel";
}
