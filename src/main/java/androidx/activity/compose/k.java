/*
 * Restarts one of twenty-two composables that need no captured values besides an int mask. Each
 * instance stores that mask and a kind. invoke unpacks the Composer and changed flags passed at
 * restart time and calls the function picked by kind. Kind 0 goes to ReportDrawnKt.a; the rest are
 * preview, screen and navigation functions in the app's own packages.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import global.kinder.babyname.composable.BabyNameNavBarKt;
import global.kinder.babyname.reset.ResetDialogKt;
import global.kinder.components.BottomSheetWithHeartContentKt;
import global.kinder.components.QRCodeKt;
import global.kinder.login.GoogleSignInButtonKt;
import global.kinder.login.LoginScreenKt;
import global.kinder.match.BottomSheetContentKt;
import global.kinder.navigation.AppNavigation3Kt;
import global.kinder.navigation.AppNavigationKt;
import global.kinder.onboarding.babyinfo.OnboardingBabyInfoContentKt;
import global.kinder.onboarding.components.KinderLogoKt;
import global.kinder.onboarding.components.KinderPrimaryButtonKt;
import global.kinder.onboarding.connect.ConnectCodeContentKt;
import global.kinder.onboarding.invite.InvitePartnerContentKt;
import global.kinder.settings.babyinfo.BabyInfoContentKt;
import global.kinder.settings.overview.SettingsButtonKt;
import global.kinder.settings.overview.SettingsContentKt;

import kotlin.jvm.functions.Function2;

// Shared body of many composable restart lambdas; field kind selects which one runs.
public final class k implements Function2 {

    public final int kind;
    public final int b;

    /**
     * The constructor takes the mask first and kind second. Swapping them still compiles but sends
     * the restart to the wrong target.
     */
    public k(int changed, int kind) {
        this.kind = kind;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Throws NullPointerException on a null changedValue, before kind is examined.
        int changedFlags = (Integer) changedValue;
        // Every branch passes the same stored mask b; only the target differs.
        return switch (kind) {
            case 0 ->
                ReportDrawnKt.a(b, composer, changedFlags);
            case 1 ->
                BabyNameNavBarKt.restartBabyNameNavBarPreview(b, composer, changedFlags);
            case 2 ->
                ResetDialogKt.customAlertDialogPreviewUpdate(b, composer, changedFlags);
            case 3 ->
                BottomSheetWithHeartContentKt.recomposeBottomSheetWithHeartContent(b, composer, changedFlags);
            case 4 ->
                QRCodeKt.updateQRCodeCardPreview(b, composer, changedFlags);
            case 5 ->
                GoogleSignInButtonKt.restartGoogleSignInButtonPreview(b, composer, changedFlags);
            case 6 ->
                LoginScreenKt.recomposeLoginScreenPreview(b, composer, changedFlags);
            case 7 ->
                BottomSheetContentKt.darkPreviewLambda(b, composer, changedFlags);

            // Kinds 7 and 8 reach two different functions in BottomSheetContentKt, as 14 and 15 do
            // in ConnectCodeContentKt and 16 to 18 in InvitePartnerContentKt, so neighbouring
            // kinds are not interchangeable.
            case 8 ->
                BottomSheetContentKt.lightPreviewLambda(b, composer, changedFlags);

            case 9 ->
                AppNavigation3Kt.reinvokeAppNavigation3(b, composer, changedFlags);
            case 10 ->
                AppNavigationKt.reinvokeAppNavigation(b, composer, changedFlags);
            case 11 ->
                OnboardingBabyInfoContentKt.recomposePreview(b, composer, changedFlags);

            case 12 ->
                KinderLogoKt.recomposeLogoPreview(b, composer, changedFlags);
            case 13 ->
                KinderPrimaryButtonKt.recomposePreviewPrimaryButton(b, composer, changedFlags);
            case 14 ->
                ConnectCodeContentKt.previewDefaultScope(b, composer, changedFlags);
            case 15 ->
                ConnectCodeContentKt.previewWithDialogScope(b, composer, changedFlags);
            case 16 ->
                InvitePartnerContentKt.recomposeBottomSheetActivePreview(b, composer, changedFlags);
            case 17 ->
                InvitePartnerContentKt.recomposeInvitePartnerContentPreview(b, composer, changedFlags);
            case 18 ->
                InvitePartnerContentKt.recomposeSuccessPreview(b, composer, changedFlags);
            case 19 ->
                SettingsButtonKt.invokeSettingsButtonPreview(b, composer, changedFlags);
            case 20 ->
                SettingsContentKt.recomposeSettingsContentPreview(b, composer, changedFlags);
            // Any kind outside 0 to 20, negative ones included, runs
            // BabyInfoContentKt.previewRecompose instead of throwing.
            default ->
                BabyInfoContentKt.previewRecompose(b, composer, changedFlags);
        };
    }
}
