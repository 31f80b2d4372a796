/*
 * Holds, as a string, the fully qualified class name that serves as the lazy class key for the
 * KeyModule entry. The typed field names the class that this string refers to.
 */
package global.kinder.onboarding.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InvitePartnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "global.kinder.onboarding.invite.InvitePartnerViewModel";

  @KeepFieldType
  static InvitePartnerViewModel keepFieldType;
}
