/*
 * Carries the BindsModule map key for MatchedNamesViewModel as a class-name string. The annotated
 * field keeps that string tied to the actual type when classes are renamed.
 */
package global.kinder.match;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MatchedNamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MatchedNamesViewModel matchedNamesViewModel;

  public static String lazyClassKeyName = "global.kinder.match.MatchedNamesViewModel";
}
