/*
 * Exercises the app's REST service and websocket classes end to end against TestBackend.server,
 * which the companion touches before any test runs. The helpers link, signIn and repository set up
 * users and their repositories, and awaitMain wraps each suspend call the tests make. Users are
 * signed in one after another, so the order of the signIn calls decides whose data a request reads
 * or writes. The websocket test runs both sides of the connection: a bare client for one user and
 * the full service for the other. Each side is checked through the repository its messages fill.
 */
package global.kinder.api

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import global.kinder.TestBackend
import global.kinder.api.exception.UserNotLoggedInException
import global.kinder.api.websocket.KinderWebSocketClient
import global.kinder.api.websocket.KinderWebSocketService
import global.kinder.api.websocket.MessageQueue
import global.kinder.api.websocket.WebSocketEvent
import global.kinder.api.websocket.WebSocketMessageHandler
import global.kinder.api.websocket.WebSocketMessageSender
import global.kinder.awaitMain
import global.kinder.link
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.Gender
import global.kinder.model.BabyGender
import global.kinder.model.Link
import global.kinder.online
import global.kinder.repository
import global.kinder.signIn
import global.kinder.util.NetworkMonitor
import io.ktor.client.call.body
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The app's REST and websocket clients against the back-end replacement, two users at a time. */
@RunWith(AndroidJUnit4::class)
class BackendTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only the access matters: it makes the back end exist before any test in the class
            // sends a request, and the value itself is not used.
            TestBackend.server
        }
    }

    /**
     * JUnit builds a new instance for each test, so every test gets its own service; the user it
     * acts for follows the current sign-in, not this line.
     */
    private val service = KinderService(KinderClient())

    @Test
    fun inviteAndAcceptLinkBothUsers() {
        val partnerRepository = repository(service = service)
        // link returns the shared code and leaves partnerRepository already filled, so its partner
        // link and baby info are read straight after without a refresh.
        val code = link("ann@example.com", "ben@example.com", partnerRepository)
        val bensLink = partnerRepository.partnerLink.value!!
        assertEquals(code, bensLink.linkId)
        assertEquals("Smith", bensLink.lastName)
        assertEquals(BabyInformationModel(BabyGender.GIRL, "Smith"), partnerRepository.babyInfo.value)
        val bensId = bensLink.partnerId!!

        signIn("ann@example.com")
        val annsLink = awaitMain { service.getLink(code).body<Link>() }
        assertEquals(code, annsLink.linkId)
        // Each side of a link sees the other as its partner, so the id seen from this side must
        // exist and differ from the one the other side saw.
        assertTrue(annsLink.partnerId != null && annsLink.partnerId != bensId)
        // the profile carries the link and is read back as the app reads it
        val annsRepository = repository(service = service)
        // The block must return true from refreshProfile, and the assertion after it expects GIRL
        // and Smith: what is read back from the linked profile replaces the BOY and Jones just set
        // and sent.
        assertTrue(awaitMain {
            annsRepository.updateBabyInfo(BabyInformationModel(BabyGender.BOY, "Jones"))
            service.updateProfile(annsRepository.getProfileData()!!, "")
            annsRepository.refreshProfile()
        })
        assertEquals(BabyInformationModel(BabyGender.GIRL, "Smith"), annsRepository.babyInfo.value)
    }

    @Test
    fun likesAndUnlinkingReachThePartnerOverTheWebsocket() {
        online()
        val code = link("cat@example.com", "dan@example.com")
        // dan listens with the app's websocket client
        val dansRepository = repository(service = service)
        val dansLink = awaitMain { service.getLink(code).body<Link>() }
        awaitMain { dansRepository.setPartnerLink(dansLink) }
        // The handler writes incoming events into this repository, which is what the waiting loops
        // below poll.
        val dansClient = KinderWebSocketClient(WebSocketMessageSender(NetworkMonitor(global.kinder.App.app)), WebSocketMessageHandler(dansRepository))
        dansClient.connect("dan@example.com", code)

        // cat runs the app's websocket service, which connects for her link
        signIn("cat@example.com")
        val catsRepository = repository(service = service)
        val catsQueue = MessageQueue()
        awaitMain { catsRepository.setPartnerLink(service.getLink(code).body<Link>()) }
        // It reads the link set on catsRepository just above, so that must be set before the
        // service is built.
        val catsSocket = KinderWebSocketService(NetworkMonitor(global.kinder.App.app), catsRepository, catsQueue)
        try {
            awaitMain {
                // The send is repeated every 300 ms until the partner sees Ava, because the socket
                // may not be connected when the first message is queued; a lost early send is
                // simply sent again.
                while (dansRepository.partnerFavourites.value.none { it.name == "Ava" }) {
                    catsQueue.sendNamesFavourites(listOf(WebSocketEvent.NameFavourite("Ava", Gender.F, isCustom = false, notified = false)))
                    delay(300)
                }
            }
            awaitMain {
                // Unlinking on this side must reach the partner's repository and clear its link;
                // the loop polls every 50 ms, and the assertions then check that the partner's
                // favourites were emptied too.
                catsRepository.removeLink(true)
                while (dansRepository.partnerLink.value != null) delay(50)
            }
            assertNull(dansRepository.partnerLink.value)
            assertEquals(emptyList<Any>(), dansRepository.partnerFavourites.value)
        } finally {
            // Runs even when a wait above fails, so neither connection outlives the test.
            catsSocket.closeConnection("test done")
            awaitMain { dansClient.close() }
        }
    }

    @Test
    fun requestsWithoutASignedInUserFail() {
        FirebaseAuth.getInstance().signOut()
        // After signOut, awaitMain passes the UserNotLoggedInException thrown by getProfile on to
        // assertThrows.
        assertThrows(UserNotLoggedInException::class.java) { awaitMain { service.getProfile("") } }
    }
}
