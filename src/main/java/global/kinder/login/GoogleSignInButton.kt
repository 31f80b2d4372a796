/*
 * Draws the login screen's sign-in button as a Material3 button with a white container, black
 * content and a bold label. The caller supplies only the click action and an optional modifier,
 * and the button adds its own horizontal inset to that modifier.
 */
package global.kinder.login

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The white "Sign in with Google" button of the login screen.
 */
@Composable
fun GoogleSignInButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier.padding(horizontal = 32.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
    ) {
        Text("Sign in with Google", fontWeight = FontWeight.Bold)
    }
}
