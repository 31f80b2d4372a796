/*
 * Shows the sign-in screen and connects it to LoginViewModel. The view model exposes a sign-in
 * state, a profile flow, an error stream and two launch requests, and the screen turns each
 * request into a system activity launch whose result goes back to the view model. When the state
 * becomes SignedIn, the screen calls onLoginSuccess with whether a profile was present. The
 * secondary button skips sign-in and reports the view model's own profile check instead.
 * LoginContent draws the layered layout, plus a dimming overlay while Loading.
 */
package global.kinder.login

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import global.kinder.R
import kotlinx.coroutines.flow.collectLatest

/**
 * The leading 0xFF byte is the alpha channel, so both colors are fully opaque; the remaining six
 * hex digits are red, green and blue.
 */
val primaryBlue = Color(0xFF1491F6)
val lightPink = Color(0xFFFC4060)

@Composable
fun LoginScreen(
    onLoginSuccess: (hasProfile: Boolean) -> Unit, // Parameter to indicate if profile exists
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // signInState starts from the view model's current value, while profile starts as null and
    // stays null until babyProfileFlow emits for the first time.
    val signInState by viewModel.signInState.collectAsState()
    val profile by viewModel.babyProfileFlow.collectAsState(null)
    val localContext = LocalContext.current
    // The message is resolved here during composition, because stringResource is composable and
    // cannot be called inside the result callbacks below.
    val signInFailedMessage = stringResource(R.string.login_sign_in_failed)

    // Activity result launcher for One Tap sign-in
    val oneTapLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any result code other than RESULT_OK, including the user backing out, falls through
            // to the toast; a RESULT_OK result whose data is null is dropped without any message.
            result.data?.let { viewModel.handleOneTapResult(it) }
        } else {
            Toast.makeText(
                localContext,
                signInFailedMessage,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // Activity result launcher for secondary Google Sign-In
    val googleSignInLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This follows the same rule as the One Tap launcher, but hands the returned Intent to
            // handleGoogleSignInResult.
            result.data?.let { viewModel.handleGoogleSignInResult(it) }
        } else {
            Toast.makeText(
                localContext,
                signInFailedMessage,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // Listen for One Tap Intent Sender and launch it
    LaunchedEffect(Unit) {
        // Keying on Unit starts collection once, when the screen enters composition, and cancels
        // it when the screen leaves; launch returns at once, so collectLatest never has an
        // unfinished launch to cancel.
        viewModel.oneTapIntentSender.collectLatest { intentSender ->
            oneTapLauncher.launch(
                IntentSenderRequest.Builder(intentSender).build()
            )
        }
    }

    // Listen for secondary Google Sign-In Intent and launch it
    LaunchedEffect(Unit) {
        viewModel.googleSignInIntent.collectLatest { intent ->
            googleSignInLauncher.launch(intent)
        }
    }

    // Listen for error messages while the screen is at least started
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        // repeatOnLifecycle cancels the collection whenever the lifecycle drops below STARTED and
        // restarts it on return, so error toasts appear only while the screen is at least started.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.error.collect { errorMessage ->
                Toast.makeText(localContext, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    // Navigate when sign in is successful
    LaunchedEffect(signInState) {
        // The effect restarts on every change of signInState. In the SignedIn branch, profile is
        // read as it stands at that moment: if babyProfileFlow has not emitted yet, it is still
        // null and onLoginSuccess receives false.
        when (signInState) {
            LoginViewModel.SignInState.Loading -> {
                // Show loading - handled in UI
            }
            LoginViewModel.SignInState.SignedIn -> {
                // Trigger navigation with the profile check result
                onLoginSuccess(profile != null)
            }
            LoginViewModel.SignInState.SignedOut -> {
                // Do nothing
            }
        }
    }

    // Main content with UI
    LoginContent(
        onSignInClick = { viewModel.onGoogleLogin() },
        onSecondaryClick = { navigateToNextScreen(viewModel, onLoginSuccess) },
        state = signInState,
        modifier = modifier
    )
}

/**
 * Renders only from its arguments; it never touches the view model, so the sign-in logic stays in
 * LoginScreen.
 */
@Composable
private fun LoginContent(
    onSignInClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    state: LoginViewModel.SignInState,
    modifier: Modifier = Modifier
) {
    // Box draws its children in declaration order, each over the last: the clouds, then the stork,
    // then the text column, and finally the loading overlay on top of everything.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(primaryBlue)
    ) {
        // Cloud images in sky
        AnimatingCloud(
            imageRes = R.drawable.cloud,
            durationMillis = 15000,
            from = 300.dp,
            to = (-350).dp,
            modifier = Modifier
                .width(250.dp)
                .height(250.dp)
                .align(Alignment.CenterEnd)
        )
        // The two calls pass mirrored from/to values with opposite signs and share the same 15000
        // ms duration.
        AnimatingCloud(
            imageRes = R.drawable.cloud,
            durationMillis = 15000,
            from = (-300).dp,
            to = 350.dp,
            modifier = Modifier
                .width(100.dp)
                .height(100.dp)
                .align(Alignment.TopStart)
        )

        // Stork
        Image(
            painter = painterResource(id = R.drawable.stork),
            contentDescription = "Stork",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .fillMaxWidth(0.65f)
        )

        // Top text with main contents
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The four weighted spacers (2, 10, 0.5, 0.5, total 13) split the column's leftover
            // height in proportion. For example, with 1300 dp free, 200 dp sits above the title,
            // 1000 dp sits between the title and the prompt, and 50 dp goes to each small gap.
            Spacer(modifier = Modifier.weight(2f))

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Kinder".uppercase(),
                    color = Color.White,
                    fontSize = 84.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFamily,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.weight(10f))

            // Explicit color and fontSize arguments take precedence over the same fields in style,
            // while fontWeight and the shadow come only from style. The shadow offset and blur are
            // given in pixels.
            Text(
                text = stringResource(R.string.login_lets_get_started),
                color = Color.White,
                fontSize = 24.sp,
                fontFamily = robotoFamily,
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.75f),
                        offset = Offset(4f, 4f),
                        blurRadius = 8f
                    )
                )
            )

            Spacer(modifier = Modifier.weight(0.5f))

            Text(
                text = stringResource(R.string.login_account_disclaimer),
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.weight(0.5f))

            // styled google sign in Button
            GoogleSignInButton(
                onClick = { onSignInClick() },
                modifier = Modifier.fillMaxWidth()
            )

            Text(
                text = "By continuing, you accept the Terms of Service and the Privacy Policy",
                modifier = Modifier
                    .padding(16.dp),
                color = Color.Black,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )

            // This path bypasses both sign-in launchers; LoginScreen wires it to
            // navigateToNextScreen.
            TextButton(
                onClick = { onSecondaryClick() },
                modifier = Modifier.padding(bottom = 32.dp),
                content = { Text(stringResource(R.string.login_continue_without_account), color = Color.White) }
            )
        }

        // Loading overlay
        if (state is LoginViewModel.SignInState.Loading) {
            // Drawn last, this box dims the whole screen at 30 percent black behind a centered 48
            // dp spinner, and it appears only for the Loading state.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp)
                )
            }
        }
    }
}

/**
 * The SignedIn branch uses the collected profile flow, but this path asks the view model directly
 * at click time, through userHasBabyNameInformation, and passes that answer on unchanged.
 */
private fun navigateToNextScreen(
    model: LoginViewModel,
    onLoginSuccess: (hasProfile: Boolean) -> Unit
) {
    // Check if user has baby profile
    val hasProfile = model.userHasBabyNameInformation()

    // Pass profile existence flag to navigation callback
    onLoginSuccess(hasProfile)
}

@Preview(showBackground = true)
@Composable
private fun LoginScreenPreview() {
    // The preview passes a no-op onLoginSuccess, so neither sign-in success nor the secondary
    // button navigates anywhere.
    LoginScreen(
        onLoginSuccess = { },
        modifier = Modifier
    )
}
