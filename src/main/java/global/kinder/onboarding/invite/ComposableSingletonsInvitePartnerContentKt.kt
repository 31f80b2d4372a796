/*
 * Keeps composable lambdas in one object so that each is built once and reused rather than
 * recreated on every call. One lambda draws a bold blue "maybe later" label inside a row. The
 * others draw the invite screen, or only its body, with fixed states and empty callbacks, covering
 * the idle state and a success state that carries the sample code "abc123".
 */
package global.kinder.onboarding.invite

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import global.kinder.R
import global.kinder.login.primaryBlue
import global.kinder.login.robotoFamily

object ComposableSingletonsInvitePartnerContentKt {
    /**
     * Has a RowScope receiver, so it can only be used as the content of a row-like slot.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.onboarding_maybe_later),
            color = primaryBlue,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFamily
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        InvitePartnerContent(
            {},
            {},
            Modifier,
            InvitePartnerViewModel.InviteCodeUIState.Idle,
            {},
            true,
            {}
        )
    }

    /**
     * Uses the same arguments as lambda_2, except for a success state that holds a fixed code.
     */
    internal val lambda_3: @Composable () -> Unit = {
        InvitePartnerContent(
            {},
            {},
            Modifier,
            InvitePartnerViewModel.InviteCodeUIState.Success("abc123"),
            {},
            true,
            {}
        )
    }

    /**
     * Here the UI state comes as the first argument, not the fourth as in InvitePartnerContent.
     */
    internal val lambda_4: @Composable () -> Unit = {
        InvitePartnerBody(
            InvitePartnerViewModel.InviteCodeUIState.Success("abc123"),
            {},
            {},
            Modifier,
            {},
            true
        )
    }
}
