/*
 * Shared harness for Robolectric app tests. AppTest starts the back-end once per class, signs out
 * and reports a network before each test, and shuts the websocket service down after it. The
 * top-level helpers turn the main looper while they wait, talk to the back-end as other users over
 * HTTP and websocket, and build filters and repositories wired like the app's own. Firebase tasks
 * report on the main thread, so any wait must go through waitUntil or awaitMain; blocking the test
 * thread otherwise would stall them.
 */
package global.kinder

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.Provider
import global.kinder.api.KinderClient
import global.kinder.api.KinderService
import global.kinder.api.websocket.KinderWebSocketService
import global.kinder.api.websocket.MessageQueue
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.data.KinderRepository
import global.kinder.babyname.usecase.ConnectToPartner
import global.kinder.babyname.usecase.GenerateInvitePartnerLink
import global.kinder.model.BabyGender
import global.kinder.babyname.data.FilterManager
import global.kinder.babyname.data.KinderRepositoryImpl
import global.kinder.billing.data.KinderIAPProductRepoImpl
import global.kinder.filter.repository.FilterSelectedFirstLetterRepositoryImpl
import global.kinder.filter.repository.FilterSelectedGenderRepositoryImpl
import global.kinder.filter.repository.FilterSelectedMaxLengthRepositoryImpl
import global.kinder.util.LanguageUtil
import global.kinder.util.SharedPreferencesUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A test of the app from its launcher: the back-end replacement runs, and each test starts signed out and online. */
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Reading the lazy property starts the server the first time only; later classes reuse
            // the same server.
            TestBackend.server
        }
    }

    /**
     * An empty rule, because each test launches its own activity and the rule finds the
     * composition that activity sets.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun signedOutAndOnline() {
        // Clears any user left by an earlier test, so every test begins signed out.
        FirebaseAuth.getInstance().signOut()
        online()
    }

    /** Ends the app's one websocket service, as the end of the process does, so the next test's app syncs alone. */
    @After
    fun closeWebSocketService() {
        // Finds the singleton service through the generated component's private field named
        // provideWebSocketServiceProvider. If that field is absent, getDeclaredField throws
        // NoSuchFieldException and the test fails in teardown.
        val component = (App.app as GeneratedComponentManager<*>).generatedComponent()
        val service = component.javaClass.getDeclaredField("provideWebSocketServiceProvider").apply { isAccessible = true }
        val webSocket = (service.get(component) as Provider<*>).get() as KinderWebSocketService
        webSocket.closeConnection("test done")
        // Waits until the connection scope is no longer active, so no work from this test's socket
        // overlaps the next test.
        waitUntil { !webSocket.connectionScope.isActive }
    }

    /**
     * Resolves against the running App's resources, so a matcher built on it follows the same
     * locale the screens use.
     */
    fun text(id: Int): String = App.app.getString(id)

    /** Waits, as the screen updates, until a node matches. */
    fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(20_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /** From an invite panel: connects with the partner's [code], confirms, and waits for Home. */
    fun connectWithCode(code: String) {
        // The panel may still be composing, and clicking a node that does not exist yet would
        // throw.
        waitFor(hasText(text(R.string.connectPartnerTitle)))
        compose.onNodeWithText(text(R.string.connectPartnerTitle)).performClick()
        // The code field is the node with a set-text action; a second text field on the panel
        // would make onNode throw for multiple matches.
        waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText(text(R.string.connect)).performClick()
        waitFor(hasText(text(R.string.partnerConnectedDescription)))
        compose.onNodeWithText("OK").performClick()
        // The Matches icon's content description marks that Home is showing.
        waitFor(hasContentDescription("Matches"))
    }
}

/** The back-end replacement, started once for the test JVM, with the app's base URLs pointed at it. */
object TestBackend {
    /**
     * The assets path is resolved against the JVM's working directory. pointAppAtIt runs inside
     * the lazy initializer, so it runs exactly once.
     */
    val server: BackendServer by lazy { BackendServer(File("src/main/assets").absoluteFile).also { it.pointAppAtIt() } }
}

/** Turns the main looper, as a device does, until [condition] holds. */
fun waitUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    // The condition is checked before each idle, so a condition that is already true returns
    // without turning the looper.
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idle()
        // Checked after idling. With the 20_000 ms default and 10 ms sleeps, that allows about
        // 2000 rounds before the IllegalStateException "timed out".
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Turns the main looper for [millis] and tells whether [condition] held all along. */
fun holds(millis: Long = 2_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        // Returns false at the first failed check, without waiting out the rest of millis.
        if (!condition()) return false
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // One last check after the time is up catches a change made during the final idle.
    return condition()
}

/**
 * Runs [block] off the main thread while the main looper keeps turning, as it does on a device:
 * Firebase and Play services tasks report on the main thread.
 */
fun <T> awaitMain(timeoutMillis: Long = 20_000, block: suspend CoroutineScope.() -> T): T {
    // Runs on Dispatchers.IO so the block can wait on tasks that complete only when this thread
    // turns the main looper.
    val result = CoroutineScope(Dispatchers.IO).async(block = block)
    waitUntil(timeoutMillis) { result.isCompleted }
    // The deferred is already complete here, so runBlocking returns at once and rethrows any
    // exception the block threw.
    return runBlocking { result.await() }
}

/** A request to the back-end replacement from another user's device, who is known by [token]. */
fun asUser(token: String, method: String, path: String, body: String? = null): String {
    // Goes straight to the loopback port, bypassing the app's client, so the app's stored session
    // is not involved.
    val connection = URL("http://127.0.0.1:${TestBackend.server.port}$path").openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Authorization", "Bearer $token")
    connection.setRequestProperty("Content-Type", "application/json")
    // Output is enabled only when a body is given, so a bodiless request sends none.
    body?.let { connection.doOutput = true; connection.outputStream.use { out -> out.write(it.toByteArray()) } }
    // A status of 400 or more reads errorStream, because getInputStream throws for those codes. A
    // 404 therefore returns its body as text instead of failing.
    return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
}

/** The partner's device on the websocket as [token]; the texts it receives go to [received]. */
fun partnerListens(token: String, received: MutableList<String>): WebSocket {
    // The token goes in an Auth header here, unlike the Bearer Authorization header that asUser
    // sends.
    val request = Request.Builder().url("ws://127.0.0.1:${TestBackend.server.port}/").header("Auth", token).build()
    val socket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            received += text
        }
    })
    // Returns only once the server lists the token as online, so a test can act on the partner
    // right after this call.
    waitUntil { TestBackend.server.isOnline(token) }
    return socket
}

/** An open invite that [inviter] made on their own device; returns its code. */
fun inviteFrom(inviter: String, lastName: String, gender: String): String =
    Json.parseToJsonElement(asUser(inviter, "POST", "/invite", """{"lastName":"$lastName","gender":"$gender","purchases":[]}"""))
        .jsonObject["linkId"]!!.jsonPrimitive.content

/** Makes Robolectric's device report a network with internet, as a device that is online does. */
fun online() {
    val connectivity = App.app.getSystemService(ConnectivityManager::class.java)!!
    // Adds only NET_CAPABILITY_INTERNET, which is the single flag NetworkUtils.isNetworkAvailable
    // checks.
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** Signs in through the Firebase stand-in with the Google ID token of [email]. */
fun signIn(email: String) {
    // The email is passed as the Google ID token with no access token. One idle runs the
    // main-thread work queued so far before the caller continues.
    FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(email, null))
    shadowOf(Looper.getMainLooper()).idle()
}

/** [inviter] invites and [partner] accepts with the code, through the app's use cases; returns the code. */
fun link(inviter: String, partner: String, partnerRepository: KinderRepository = repository()): String {
    // One service is used for both users, and each call runs as whoever signed in last.
    val service = KinderService(KinderClient())
    signIn(inviter)
    val inviterRepository = repository(service = service)
    val code = awaitMain {
        inviterRepository.updateBabyInfo(BabyInformationModel(BabyGender.GIRL, "Smith"))
        GenerateInvitePartnerLink(inviterRepository, service, preferences()).execute()
    }
    signIn(partner)
    // Runs after signIn(partner), so the connect is the partner's and lands in partnerRepository,
    // which defaults to a fresh repository. The code is sent uppercased, so abc123 goes out as
    // ABC123.
    awaitMain { ConnectToPartner(partnerRepository, MessageQueue(), service).execute(code.uppercase()) }
    return code
}

/** Shared preferences of the running App. */
fun preferences() = SharedPreferencesUtil(App.app, LanguageUtil(App.app))

/**
 * Each filter repository reads its starting value from prefs when built, so filters saved earlier
 * in the test carry over into this manager.
 */
fun filterManager(prefs: SharedPreferencesUtil = preferences()) = FilterManager(
    FilterSelectedGenderRepositoryImpl(prefs),
    FilterSelectedFirstLetterRepositoryImpl(prefs),
    FilterSelectedMaxLengthRepositoryImpl(prefs),
)

/** A repository on the running App, wired as the Hilt modules wire it. */
fun repository(filters: FilterManager = filterManager(), service: KinderService = KinderService(KinderClient())) =
    KinderRepositoryImpl(
        App.app.storageUtil, service, filters, KinderIAPProductRepoImpl(App.app.nameListManager),
        preferences(), App.app.nameListManager,
    )
