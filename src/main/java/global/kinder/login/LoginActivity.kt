/*
 * A Hilt entry-point activity that gives its whole window to Compose. onCreate wraps
 * AppNavigation3 in KinderTheme, and AppNavigation3 then decides every screen shown.
 */
package global.kinder.login

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import global.kinder.KinderTheme
import global.kinder.navigation.AppNavigation3

/**
 * The launcher: the whole app is the Compose navigation inside the app theme.
 */
@AndroidEntryPoint(ComponentActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt's generated base class injects during super.onCreate, so this call has to come
        // before setContent.
        super.onCreate(savedInstanceState)
        setContent { KinderTheme { AppNavigation3() } }
    }
}
