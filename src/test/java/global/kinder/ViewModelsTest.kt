/*
 * Exercises the app's view models as Hilt injects them into one launched activity, with each test
 * on a fresh activity and a signed-out start. Helpers read the repository through a view model,
 * then poll it or the UI state with waitUntil while the main looper turns, because every action
 * completes asynchronously. The tests cover the swipe deck, partner matching, linking and
 * unlinking, liked and rejected lists, custom names, and account removal.
 */
package global.kinder

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import global.kinder.api.KinderClient
import global.kinder.api.KinderService
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.BabyNameModel
import global.kinder.babyname.BabyNameUIState
import global.kinder.babyname.BabyNamesViewModel
import global.kinder.babyname.Gender
import global.kinder.babyname.SwipedItem
import global.kinder.babyname.card.BabyNameCard
import global.kinder.customnames.selectgender.CustomNameSelectGenderActivity
import global.kinder.customnames.selectgender.CustomNameSelectGenderViewModel
import global.kinder.filter.legacy.NameFilterViewModel
import global.kinder.match.LikedNamesViewModel
import global.kinder.match.MatchedNamesViewModel
import global.kinder.match.RejectedViewModel
import global.kinder.model.BabyGender
import global.kinder.onboarding.connect.ConnectCodeUiState
import global.kinder.onboarding.connect.ConnectCodeViewModel
import global.kinder.onboarding.invite.InvitePartnerViewModel
import global.kinder.settings.connect.PartnerConnectionEvent
import global.kinder.settings.connect.PartnerConnectionViewModel
import global.kinder.settings.overview.SettingEvent
import global.kinder.settings.overview.SettingsViewModel
import io.ktor.http.HttpStatusCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The view models as Hilt builds them for an activity of the app (one without the login screen's
 * endless animation, so the main looper can be run to idle), against the back-end replacement.
 */
@RunWith(AndroidJUnit4::class)
class ViewModelsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Starts the shared back-end before any activity is built.
            TestBackend.server
        }
    }

    private lateinit var controller: ActivityController<CustomNameSelectGenderActivity>
    /**
     * Reads the controller each time, so it always returns the activity from the current test's
     * launch.
     */
    private val activity: ComponentActivity get() = controller.get()
    /**
     * The provider returns one instance per class until the store is cleared, so repeated
     * viewModel calls in a test share that model.
     */
    private inline fun <reified T : ViewModel> viewModel() = ViewModelProvider(activity)[T::class.java]
    /**
     * Each access fetches MatchedNamesViewModel and reads the repository Hilt injected into it.
     */
    private val repository get() = viewModel<MatchedNamesViewModel>().kinderRepo

    @Before
    fun launch() {
        // Signs out before the activity is built, so the view models start with no user.
        FirebaseAuth.getInstance().signOut()
        // setup takes the activity through create, start and resume. "Mila" is the name the
        // custom-name test later saves.
        controller = Robolectric.buildActivity(
            CustomNameSelectGenderActivity::class.java,
            CustomNameSelectGenderActivity.createIntent(App.app, "Mila"),
        ).setup()
    }

    @After
    fun close() {
        // A real destroy, not a configuration change, so the view model store is cleared with the
        // activity.
        controller.pause().stop().destroy()
    }

    /**
     * Refreshes and rereads the deck until expected accepts the names, then returns that last set.
     * Any state other than CreateCards counts as an empty set, so a check like it.isNotEmpty()
     * keeps polling through other states.
     */
    private fun cards(model: BabyNamesViewModel, expected: (Set<String>) -> Boolean): Set<String> {
        var names = emptySet<String>()
        waitUntil {
            model.refresh()
            waitUntil { true }
            val state = model.uiState.value
            names = if (state is BabyNameUIState.CreateCardsBabyNameUIState.CreateCards) state.babyCardNameList.map { it.name }.toSet() else emptySet()
            expected(names)
        }
        return names
    }

    /**
     * Every test card uses the surname Lee and GIRL, so only the first name varies.
     */
    private fun card(name: String) = BabyNameCard(name, "Lee", BabyGender.GIRL, false)

    @Test
    fun swipesMoveNamesOutOfTheCardsAndUndoAndResetBringThemBack() {
        awaitMain { repository.updateBabyInfo(BabyInformationModel(BabyGender.GIRL, "Lee")) }
        // Filters the deck to girls' names, which the next wait expects to include Olivia and
        // Amelia.
        viewModel<NameFilterViewModel>().saveGender(BabyGender.GIRL)
        val model = viewModel<BabyNamesViewModel>()
        cards(model) { "Olivia" in it && "Amelia" in it }

        model.sendNamesFavourited(card("Olivia"))
        model.sendNameRejected(card("Amelia"))
        // The like and the reject are sent without waiting, so both repository lists are polled
        // before the deck is checked.
        waitUntil { repository.likedNames.value.any { it.name == "Olivia" } && repository.rejected.value.any { it.name == "Amelia" } }
        // Requires a non-empty deck, so a deck that has not loaded yet cannot pass the check by
        // lacking both names.
        cards(model) { "Olivia" !in it && "Amelia" !in it && it.isNotEmpty() }

        // Undoing the like brings Olivia back to the deck, while Amelia stays rejected.
        model.removeLikedName(SwipedItem(BabyGender.GIRL, "Olivia", true))
        waitUntil { repository.likedNames.value.none { it.name == "Olivia" } }
        cards(model) { "Olivia" in it && "Amelia" !in it }

        // Reset empties the rejected list, and the deck then offers Amelia again.
        model.resetRejected()
        waitUntil { repository.rejected.value.isEmpty() }
        cards(model) { "Amelia" in it }

        // a cleared view model leaves the app's lifecycle
        val appLifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Example: 5 observers before the clear must become exactly 4 after, so each view model
        // adds exactly one observer and removes it when cleared.
        val observers = appLifecycle.observerCount
        activity.viewModelStore.clear()
        assertEquals(observers - 1, appLifecycle.observerCount)
    }

    @Test
    fun likingANameThePartnerLikedMakesAMatch() {
        // Isla is stored as a partner favourite before the deck is built.
        awaitMain { repository.addPartnerFavourites(listOf(BabyNameModel("Isla", Gender.F))) }
        val model = viewModel<BabyNamesViewModel>()
        // Grace is liked first and is not a partner favourite, so the single match asserted below
        // can only come from Isla.
        model.sendNamesFavourited(card("Grace"))
        model.sendNamesFavourited(card("Isla"))
        waitUntil { model.sheetState.value.isVisible }
        // The sheet's body text ends with the matched name.
        assertTrue(model.sheetState.value.body.endsWith("Isla"))
        assertEquals(listOf("Isla"), repository.matches.value.map { it.name })
    }

    @Test
    fun inviteConnectAndDisconnectLinkAndUnlinkTwoUsers() {
        signIn("eve@example.com")
        awaitMain { repository.updateBabyInfo(BabyInformationModel(BabyGender.BOY, "Park")) }
        val invite = viewModel<InvitePartnerViewModel>()
        waitUntil { invite.inviteCodeStateFlow.value is InvitePartnerViewModel.InviteCodeUIState.Success }
        // The code is read from the preferences where the invite view model stored it.
        val code = preferences().getInvitationCode()!!

        // Switching to fay makes the next calls hers, while eve's invite stays open on the
        // back-end.
        signIn("fay@example.com")
        val connect = viewModel<ConnectCodeViewModel>()
        connect.connect("nosuchcode")
        // connect works asynchronously, so the test waits for any state other than Idle before
        // checking for the error.
        waitUntil { connect.uiState.value != ConnectCodeUiState.Idle }
        assertEquals(ConnectCodeUiState.Error(R.string.accept_code_error), connect.uiState.value)
        connect.connect(code)
        waitUntil { connect.uiState.value == ConnectCodeUiState.Success }
        // After connecting, fay's link id equals eve's code, and the baby info stored is eve's
        // (BOY, Park), not a default.
        assertEquals(code, repository.partnerLink.value?.linkId)
        assertEquals(BabyInformationModel(BabyGender.BOY, "Park"), repository.babyInfo.value)

        val connection = viewModel<PartnerConnectionViewModel>()
        waitUntil { connection.uiState.value.isPartnerLinkEstablished }
        // Disconnecting happens through the settings view model's confirmation event, as the
        // dialog would send it.
        connection.onEvent(PartnerConnectionEvent.DisconnectPartnerConfirmation)
        // the stored link is null only until the new invite that follows the unlink arrives
        waitUntil { !connection.uiState.value.isPartnerLinkEstablished }
        signIn("eve@example.com")
        // Signed back in as eve, asking for the old code returns 404, so the unlink removed the
        // link on the back-end as well.
        assertEquals(HttpStatusCode.NotFound, awaitMain { KinderService(KinderClient()).getLink(code).status })
    }

    @Test
    fun removingLikedAndRejectedNamesAndAddingACustomName() {
        awaitMain {
            repository.addLikedName(BabyNameModel("Noah", Gender.M))
            repository.addRejected(BabyNameModel("Jack", Gender.M))
        }
        // Both removals go through their view models; the repository lists are then polled until
        // both are empty.
        viewModel<LikedNamesViewModel>().removeLikedName(BabyNameModel("Noah", Gender.M))
        viewModel<RejectedViewModel>().removeRejected(BabyNameModel("Jack", Gender.M))
        waitUntil { repository.likedNames.value.isEmpty() && repository.rejected.value.isEmpty() }

        val model = viewModel<CustomNameSelectGenderViewModel>()
        // Picking GIRL and saving adds the intent's name Mila as Gender.F, and because the list
        // was just emptied it is the only liked name.
        model.dispatch(CustomNameSelectGenderViewModel.Event.SelectGender(BabyGender.GIRL))
        model.dispatch(CustomNameSelectGenderViewModel.Event.SaveClick)
        waitUntil { repository.likedNames.value.isNotEmpty() }
        assertEquals(listOf(BabyNameModel("Mila", Gender.F)), repository.likedNames.value)
    }

    @Test
    fun logoutAndDeleteAccountClearTheUser() {
        signIn("gil@example.com")
        awaitMain { repository.updateBabyInfo(BabyInformationModel(BabyGender.GIRL, "Ito")) }
        awaitMain { repository.addLikedName(BabyNameModel("Ava", Gender.F)) }
        val settings = viewModel<SettingsViewModel>()
        settings.onEvent(SettingEvent.Logout)
        waitUntil { FirebaseAuth.getInstance().currentUser == null }
        // Logout also clears the locally stored liked names, not only the Firebase user.
        assertTrue(App.app.storageUtil.likedNames.isEmpty())

        signIn("hal@example.com")
        awaitMain {
            repository.updateBabyInfo(BabyInformationModel(BabyGender.BOY, "Ng"))
            // hal's profile is pushed to the back-end first, so the account deletion has a stored
            // profile to remove.
            KinderService(KinderClient()).updateProfile(repository.getProfileData()!!, "")
        }
        settings.onEvent(SettingEvent.DeleteAccountConfirmation)
        waitUntil { FirebaseAuth.getInstance().currentUser == null }
        signIn("hal@example.com")
        // After the deletion and a fresh sign-in, refreshProfile returns false because no profile
        // is found for hal.
        assertFalse(awaitMain { repository.refreshProfile() })
    }
}
