/*
 * Key for the onboarding invite step; its OnboardingScreenNavKey marker makes exitOnBoarding drop
 * it.
 */
package global.kinder.navigation

import androidx.navigation3.runtime.NavKey
import global.kinder.navigation.MainAppBackStack.OnboardingScreenNavKey
import kotlinx.serialization.Serializable

@Serializable
data object OnboardingInvite : NavKey, OnboardingScreenNavKey
