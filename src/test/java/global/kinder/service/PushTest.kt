/*
 * Tests KinderInstanceIDService as built by Robolectric. A new push token is stored in preferences
 * under gcmToken and registered on the backend for the signed-in user, and an incoming data
 * message posts a notification whose content intent opens LoginActivity. Each test gets a freshly
 * created service, which @After destroys.
 */
package global.kinder.service

import android.app.Notification
import android.app.NotificationManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import global.kinder.App
import global.kinder.AppTest
import global.kinder.TestBackend
import global.kinder.asUser
import global.kinder.holds
import global.kinder.login.LoginActivity
import global.kinder.preferences
import global.kinder.signIn
import global.kinder.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The one registered messaging service: new push tokens and incoming messages. */
@RunWith(AndroidJUnit4::class)
class PushTest : AppTest() {
    private val service = Robolectric.buildService(KinderInstanceIDService::class.java).create()

    @After
    fun destroy() {
        service.destroy()
    }

    @Test
    fun aNewTokenIsSentOnceAndStored() {
        signIn("pat@example.com")
        service.get().onNewToken("token-1")
        // Waits until the token is stored locally, then checks that the backend holds the same
        // token for the user.
        waitUntil { preferences().getValue("gcmToken") == "token-1" }
        assertEquals("token-1", TestBackend.server.deviceToken("pat@example.com"))
        // another device registers since; the same token again is not sent
        asUser("pat@example.com", "PUT", "/device/gcm/token-2")
        service.get().onNewToken("token-1")
        // After another device registers token-2, delivering token-1 again must leave token-2 on
        // the server, so a token that has already been sent is not sent again.
        assertTrue(holds { TestBackend.server.deviceToken("pat@example.com") == "token-2" })
    }

    @Test
    fun aMessageShowsANotificationThatOpensTheApp() {
        // The notification text comes from the data entry keyed default.
        service.get().onMessageReceived(RemoteMessage.Builder("app").addData("default", "Your partner likes Isla").build())
        val notification = shadowOf(App.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your partner likes Isla", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(LoginActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // a message with an empty text still shows
        Thread.sleep(2)
        service.get().onMessageReceived(RemoteMessage.Builder("app").addData("default", "").build())
        assertEquals(2, shadowOf(App.app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
