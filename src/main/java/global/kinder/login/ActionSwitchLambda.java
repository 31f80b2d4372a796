/*
 * Lets one Function0 class serve as the click callback for several login, onboarding and settings
 * targets. Each instance holds an index and a wrapped function, and invoke passes that function to
 * the static helper the index selects. Both fields are final, so an instance can be invoked any
 * number of times with the same result path. A new target needs its own case before default,
 * because default already takes every index that no case matches.
 */
package global.kinder.login;

import global.kinder.onboarding.components.KinderPrimaryButtonKt;
import global.kinder.onboarding.connect.ConnectCodeContentKt;
import global.kinder.onboarding.invite.OnboardingInvitePartnerScreenKt;
import global.kinder.settings.connect.SettingsInvitePartnerScreenKt;

import kotlin.jvm.functions.Function0;

// Shared callback lambda; switchIndex selects the target.
public final class ActionSwitchLambda implements Function0 {
   /**
    * Indexes 0 to 6 each pick one callback. Every other value, negatives included, goes to the
    * last SettingsInvitePartnerScreen target.
    */
   public final int switchIndex;
   /**
    * The only argument given to whichever helper switchIndex picks; it is never called here.
    */
   public final Function0 function;

   /**
    * switchIndex is the first parameter here, unlike the other switch lambdas.
    */
   public ActionSwitchLambda(int switchIndex, Function0 function) {
      super();
      this.switchIndex = switchIndex;
      this.function = function;
   }

   /**
    * Returns whatever the chosen target returns. The wrapped function is passed through unchanged.
    */
   @Override
   public final Object invoke() {
      // Example: index 5 reaches invokeSecondaryCallback, while 7, 42 or -1 all reach the last
      // SettingsInvitePartnerScreen helper.
      switch (this.switchIndex) {
      case 0:
         return LoginScreenKt.LoginScreenWindow$lambda$2$lambda$0(this.function);
      case 1:
         return LoginScreenKt.LoginScreenWindow$lambda$4$lambda$3(this.function);
      case 2:
         return KinderPrimaryButtonKt.KinderPrimaryButton$lambda$7$lambda$6(this.function);
      case 3:
         return ConnectCodeContentKt.ConnectCodeContent$lambda$10$lambda$9$lambda$8(this.function);
      case 4:
         return OnboardingInvitePartnerScreenKt.OnboardingInvitePartnerScreen$lambda$2$lambda$1(this.function);
      case 5:
         return OnboardingInvitePartnerScreenKt.invokeSecondaryCallback(this.function);
      case 6:
         return SettingsInvitePartnerScreenKt.SettingsInvitePartnerScreen$lambda$5$lambda$2$lambda$1(this.function);
      default:
         return SettingsInvitePartnerScreenKt.SettingsInvitePartnerScreen$lambda$5$lambda$4$lambda$3(this.function);
      }
   }
}
