package global.kinder.login

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import global.kinder.R
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.data.KinderRepository
import global.kinder.babyname.usecase.MigrateFromAWS
import global.kinder.util.ResourceManager
import global.kinder.util.StorageUtil
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class LoginViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val resourceManager: ResourceManager,
    private val kinderRepository: KinderRepository,
    private val migrateFromAWS: MigrateFromAWS,
    private val storageUtil: StorageUtil
) : ViewModel() {

    val oneTapClient: SignInClient

    // Google Sign-In client, used as fallback when One Tap fails
    var googleSignInClient: GoogleSignInClient? = null

    private lateinit var signInRequest: BeginSignInRequest

    /**
     * Starts as Loading until loadProfileBeforeSignIn settles on SignedIn or SignedOut.
     */
    private val _signInState = MutableStateFlow<SignInState>(SignInState.Loading)
    val signInState: StateFlow<SignInState> = _signInState.asStateFlow()

    // Google One Tap sign-in intent sender
    private val _oneTapIntentSender = MutableSharedFlow<IntentSender>()
    val oneTapIntentSender: SharedFlow<IntentSender> = _oneTapIntentSender

    // Fallback Google Sign-In intent, emitted when One Tap fails
    private val _googleSignInIntent = MutableSharedFlow<Intent>()
    val googleSignInIntent: SharedFlow<Intent> = _googleSignInIntent

    // Error Flow
    private val _error = MutableSharedFlow<String>()
    val error: SharedFlow<String> = _error

    // Firebase Authentication variables
    private val firebaseAuth: FirebaseAuth

    /**
     * Stays null until a signed-in user's profile has loaded.
     */
    private val _babyProfileFlow = MutableStateFlow<BabyInformationModel?>(null)
    val babyProfileFlow: StateFlow<BabyInformationModel?> = _babyProfileFlow

    /**
     * Order matters: firebaseAuth must be assigned before loadProfileBeforeSignIn checks the
     * current user, and signInRequest must be built before beginOneTapSignIn reads the lateinit
     * field.
     */
    init {
        firebaseAuth = FirebaseAuth.getInstance()

        oneTapClient = Identity.getSignInClient(appContext)

        // Both sign-in paths request ID tokens for this same server client ID.
        val clientId = resourceManager.getString(R.string.default_web_client_id)

        prepareOneTapSignIn(clientId)
        initializeGoogleSignInClient(clientId)

        loadProfileBeforeSignIn()
    }

    companion object {
        private const val TAG = "LoginViewModel"
    }

    // Google Sign-In client setup
    private fun initializeGoogleSignInClient(clientId: String) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientId)
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(appContext, gso)
    }

    // Google One Tap API
    // 1. Begin One Tap sign-in process and get sign-in result
    suspend fun beginOneTapSignIn(): BeginSignInResult {
        return suspendCancellableCoroutine { continuation ->
            oneTapClient.beginSignIn(signInRequest)
                .addOnSuccessListener { result ->
                    continuation.resume(result)
                }
                .addOnFailureListener { error ->
                    continuation.resumeWithException(error)
                }
        }
    }

    // 2. Authenticate with Firebase using Google ID token
    suspend fun firebaseAuthWithGoogle(idToken: String): Boolean {
        // Returns true on success. Any failure is thrown as an exception instead of returning
        // false.
        return suspendCancellableCoroutine { continuation ->
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    continuation.resume(true)
                } else {
                    continuation.resumeWithException(
                        task.exception ?: Exception("Unknown error")
                    )
                }
            }
        }
    }

    // 3. Process the Google Sign-In result and authenticate with Firebase
    fun handleGoogleSignInResult(data: Intent?) {
        viewModelScope.launch {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                val account = task.getResult(ApiException::class.java)
                // A missing account or ID token ends quietly, with no state change and no error
                // emitted.
                val idToken = account?.idToken ?: return@launch

                firebaseAuthWithGoogle(idToken)
                // This path sets SignedIn directly and does not load the baby profile, unlike the
                // One Tap path.
                _signInState.value = SignInState.SignedIn
            } catch (e: Exception) {
                _error.emit("Error Sign-in failed")
            }
        }
    }

    // 4. Process the result of One-Tap sign-in
    fun handleOneTapResult(data: Intent) {
        val credential = oneTapClient.getSignInCredentialFromIntent(data)
        val idToken = credential.googleIdToken

        // A null token, such as from a password credential, signs nobody in: the login screen
        // comes back with the error.
        if (idToken == null) {
            _signInState.value = SignInState.SignedOut
            viewModelScope.launch { _error.emit("Error Sign-in failed") }
        } else {
            viewModelScope.launch {
                try {
                    val success = firebaseAuthWithGoogle(idToken)
                    if (success) {
                        // The final state comes from loadProfileBeforeSignIn, which rechecks the
                        // Firebase user and loads the profile.
                        loadProfileBeforeSignIn()
                    } else {
                        _signInState.value = SignInState.SignedOut
                        _error.emit("Error Sign-in failed")
                    }
                } catch (e: Exception) {
                    _signInState.value = SignInState.SignedOut
                    _error.emit("Error Sign-in failed")
                }
            }
        }
    }

    // Google Internal Helper Functions
    // Authentication Check method
    fun isUserSignedIn(): Boolean {
        return firebaseAuth.currentUser != null

    }

    // Load baby profile and update sign-in state
    fun loadProfileBeforeSignIn() {
        viewModelScope.launch {
            try {
                val newState = when {
                    !isUserSignedIn() -> SignInState.SignedOut
                    else -> {
                        // The profile is published before the state changes, so observers that
                        // react to SignedIn already find it in babyProfileFlow.
                        _babyProfileFlow.value = kinderRepository.initRepo()
                        SignInState.SignedIn
                    }
                }
                _signInState.value = newState
            } catch (e: Exception) {
                // If initRepo throws, the login screen comes back with the error, as when the
                // sign-in itself fails.
                _signInState.value = SignInState.SignedOut
                _error.emit("Error Sign-in failed")
            }
        }
    }

    // Start One Tap sign-in; on failure report the error and fall back to Google Sign-In
    fun onGoogleLogin() {
        viewModelScope.launch {
            try {
                val result = beginOneTapSignIn()
                // Loading is set only after One Tap returns a pending intent. On failure the state
                // is not touched here.
                _signInState.value = SignInState.Loading
                // These flows have no replay, so an intent sender emitted while nothing collects
                // is lost.
                _oneTapIntentSender.emit(result.pendingIntent.intentSender)
            } catch (e: Exception) {
                _error.emit(appContext.getString(R.string.login_sign_in_failed))
                // The fallback intent is emitted after the error message, so a collector can show
                // both.
                googleSignInClient?.signInIntent?.let { signInIntent ->
                    _googleSignInIntent.emit(signInIntent)
                }
            }
        }
    }

    // Prepare One-Tap Sign-in Configuration
    fun prepareOneTapSignIn(clientId: String) {
        // Password credentials are also offered, so One Tap may return a saved password instead of
        // an ID token. handleOneTapResult then finds no googleIdToken and reports the failure.
        signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(clientId)
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            // Automatically use account if only one is available
            .setAutoSelectEnabled(true)
            .build()
    }

    // Sign-in states
    sealed class SignInState {
        object Loading : SignInState()
        object SignedIn : SignInState()
        object SignedOut : SignInState()
    }

    // Check if user has saved baby name information
    fun userHasBabyNameInformation(): Boolean {
        // Both the saved flag and a non-null stored value are required. A flag without data counts
        // as no information.
        return if(storageUtil.hasBabyInformationSaved()){
            storageUtil.getBabyInformation() != null
        } else {
            false
        }
    }
}
