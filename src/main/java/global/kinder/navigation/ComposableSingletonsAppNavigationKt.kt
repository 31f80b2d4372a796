/*
 * Holds shared composable lambdas for navigation destinations, each kept in a single object
 * property. Destination lambdas take the animation scope and back stack entry and ignore both.
 * Each either emits nothing or renders SettingsScreenScaffold for one SettingsScreen value. Each
 * scaffold lambda passes the title of that same value, plus a content lambda declared just above
 * it that receives padding. The privacy policy and about content apply that padding as a modifier,
 * while the main, invite and connect code content emit nothing.
 */
package global.kinder.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import global.kinder.settings.info.AboutKinderScreen
import global.kinder.settings.info.PrivacyPolicyContent
import global.kinder.settings.overview.SettingsScreen
import global.kinder.settings.overview.SettingsScreenScaffold

internal object `ComposableSingletons$AppNavigationKt` {
  /**
   * These five destination lambdas take the animation scope and back stack entry and emit no UI.
   */
  internal var lambda_1: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
      @Composable { _: AnimatedContentScope, _: NavBackStackEntry -> }
    private set

  internal var lambda_2: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
      @Composable { _: AnimatedContentScope, _: NavBackStackEntry -> }
    private set

  internal var lambda_3: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
      @Composable { _: AnimatedContentScope, _: NavBackStackEntry -> }
    private set

  internal var lambda_4: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
      @Composable { _: AnimatedContentScope, _: NavBackStackEntry -> }
    private set

  internal var lambda_5: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
      @Composable { _: AnimatedContentScope, _: NavBackStackEntry -> }
    private set

  /**
   * Content for the main settings scaffold in lambda_7; it ignores the padding and draws nothing.
   */
  internal var lambda_6: @Composable (PaddingValues) -> Unit =
      @Composable { _: PaddingValues -> }
    private set

  /**
   * Reads lambda_6 when it composes rather than when the object initializes, so the scaffold gets
   * whatever lambda_6 holds at that moment. Title and currentScreen both come from
   * SettingsScreen.Main, so the shown title matches the screen.
   */
  internal var lambda_7: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
      @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        SettingsScreenScaffold(
            title = SettingsScreen.Main.title,
            currentScreen = SettingsScreen.Main,
            content = lambda_6,
        )
      }
    private set

  internal var lambda_8: @Composable (PaddingValues) -> Unit =
      @Composable { _: PaddingValues -> }
    private set

  /**
   * Same pattern as lambda_7 for SettingsScreen.Invite, with lambda_8 as its content.
   */
  internal var lambda_9: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
      @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        SettingsScreenScaffold(
            title = SettingsScreen.Invite.title,
            currentScreen = SettingsScreen.Invite,
            content = lambda_8,
        )
      }
    private set

  internal var lambda_10: @Composable (PaddingValues) -> Unit =
      @Composable { _: PaddingValues -> }
    private set

  /**
   * Same pattern for SettingsScreen.ConnectCode, with lambda_10 as its content.
   */
  internal var lambda_11: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
      @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        SettingsScreenScaffold(
            title = SettingsScreen.ConnectCode.title,
            currentScreen = SettingsScreen.ConnectCode,
            content = lambda_10,
        )
      }
    private set

  /**
   * Whatever padding this content is invoked with is turned into Modifier.padding for
   * PrivacyPolicyContent, so the content is inset by exactly that amount.
   */
  internal var lambda_12: @Composable (PaddingValues) -> Unit =
      @Composable { innerPadding: PaddingValues ->
        PrivacyPolicyContent(
            modifier = Modifier.padding(paddingValues = innerPadding),
        )
      }
    private set

  /**
   * Pairs SettingsScreen.PrivacyPolicy with lambda_12, the only scaffold here besides lambda_15
   * whose content renders a screen.
   */
  internal var lambda_13: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
      @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        SettingsScreenScaffold(
            title = SettingsScreen.PrivacyPolicy.title,
            currentScreen = SettingsScreen.PrivacyPolicy,
            content = lambda_12,
        )
      }
    private set

  /**
   * Same as lambda_12 but renders AboutKinderScreen; lambda_15 passes it to the scaffold.
   */
  internal var lambda_14: @Composable (PaddingValues) -> Unit =
      @Composable { innerPadding: PaddingValues ->
        AboutKinderScreen(
            modifier = Modifier.padding(paddingValues = innerPadding),
        )
      }
    private set

  /**
   * Scaffold for SettingsScreen.About, taking its title and current screen from that same value.
   */
  internal var lambda_15: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit =
      @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        SettingsScreenScaffold(
            title = SettingsScreen.About.title,
            currentScreen = SettingsScreen.About,
            content = lambda_14,
        )
      }
    private set
}
