/*
 * Lets one Function2 class serve as the restart callback for two buttons, a settings button and a
 * preview. Compose calls invoke with a Composer and an int flag boxed as an object. The instance
 * forwards those two, together with its stored function, modifier and two flag fields, to the
 * target that switchIndex selects. All fields are final, so every call replays the same stored
 * arguments and only the composer and changed value differ between calls.
 */
package global.kinder.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import global.kinder.onboarding.invite.InvitePartnerContentKt;
import global.kinder.settings.connect.SettingsInvitePartnerScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda; switchIndex selects the target.
public final class ComposeSwitchLambda implements Function2 {
   /**
    * Any value other than 0, 1 or 2 falls through to the preview target, so an unknown index never
    * throws.
    */
   public final int switchIndex;
   /**
    * Handed unchanged, together with the stored modifier, to every target.
    */
   public final Function0 function;
   public final Modifier modifier;
   /**
    * Passed as the third argument to each target, ahead of the composer.
    */
   public final int changedFlags;
   /**
    * Passed as the fourth argument, right after changedFlags; swapping the two would give the
    * target the wrong bits with no error.
    */
   public final int defaultFlags;

   /**
    * switchIndex comes last here, while ActionSwitchLambda takes it first. Keep argument order in
    * mind when constructing.
    */
   public ComposeSwitchLambda(Function0 function, Modifier modifier, int changedFlags, int defaultFlags, int switchIndex) {
      super();
      this.switchIndex = switchIndex;
      this.function = function;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * composer must be a Composer and changed a boxed Integer. Anything else throws
    * ClassCastException at the cast.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      // Every case casts and unboxes the two arguments the same way. Example: switchIndex 1 calls
      // TryLaterButton's helper, and 3 or 9 both reach the preview helper.
      switch (this.switchIndex) {
      case 0:
         return GoogleSignInButtonKt.restartGoogleSignInButton$lambda$4$lambda$3(this.function, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
      case 1:
         return InvitePartnerContentKt.TryLaterButton$lambda$5(this.function, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
      case 2:
         return SettingsInvitePartnerScreenKt.SettingsInvitePartnerButton$lambda$0(this.function, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
      default:
         return SettingsInvitePartnerScreenKt.SettingsInvitePartnerScreenPreview$lambda$2(this.function, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
      }
   }
}
