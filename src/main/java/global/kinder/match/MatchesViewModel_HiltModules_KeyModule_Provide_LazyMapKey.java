/*
 * Carries the KeyModule key-set entry for MatchesViewModel as a class-name string. The annotated
 * field keeps the string and the real type matched if classes are renamed.
 */
package global.kinder.match;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MatchesViewModel matchesViewModel;

  public static String lazyClassKeyName = "global.kinder.match.MatchesViewModel";
}
