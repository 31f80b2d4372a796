/*
 * Opens NameFilterActivity from Home's filter icon and drives its ListView rows and filter
 * dialogs, then checks the effect on Home's cards, on the repository's purchases, on what the
 * partner's side of the back end reports, on the ad banner and on name-list downloads.
 * BillingClient is controlled by the test: resetForTests before each test leaves no purchase, and
 * a product made to succeed with approvePurchaseForTests is bought by its button while one that
 * was not is not. Rows are built again from the adapter on every read, so each lookup sees the
 * current state. Helpers wait with compose.waitUntil or waitUntil because purchases, downloads and
 * the stack all change asynchronously.
 */
package global.kinder.filter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.Switch
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import global.kinder.AppTest
import global.kinder.App
import global.kinder.R
import global.kinder.TestBackend
import global.kinder.api.KinderClient
import global.kinder.api.KinderService
import global.kinder.api.NameListManager
import global.kinder.api.UserProfileUpdateBody
import global.kinder.babyname.HomeDriver
import global.kinder.billing.data.KinderIAPProductRepoImpl
import global.kinder.filter.legacy.NameFilterActivity
import global.kinder.model.BabyGender
import global.kinder.asUser
import global.kinder.awaitMain
import global.kinder.holds
import global.kinder.link
import global.kinder.signIn
import global.kinder.waitUntil
import java.io.File
import java.nio.file.Files
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The filter and name-list store screen, opened from Home's filter icon. */
@RunWith(AndroidJUnit4::class)
class FilterStoreTest : AppTest() {
    private val home = HomeDriver(compose)
    /**
     * Null until openStore runs, so close shuts only a store that was opened.
     */
    private var store: ActivityScenario<NameFilterActivity>? = null
    private lateinit var list: ListView

    @Before
    fun noPurchases() {
        BillingClient.resetForTests()
    }

    @After
    fun close() {
        store?.close()
        home.close()
    }

    private fun openStore() {
        compose.onNodeWithContentDescription("Filter").performClick()
        var intent: Intent? = null
        // Robolectric only records the intent the click starts, so the test takes it from
        // nextStartedActivity and launches it itself.
        compose.waitUntil(10_000) { home.scenario.onActivity { intent = shadowOf(it).nextStartedActivity }; intent != null }
        assertEquals(NameFilterActivity::class.java.name, intent!!.component!!.className)
        store = ActivityScenario.launch(intent)
        // Taken again on every opening, so list belongs to the newest store.
        store!!.onActivity { list = it.findViewById(R.id.nameFiltersList)!! }
        // The list is hidden until it has its rows.
        waitUntil { list.visibility == View.VISIBLE }
    }

    /**
     * getView with no view to reuse builds a fresh row for each position.
     */
    private fun rows() = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }

    /** The row of the name list [abbreviation]. */
    private fun row(abbreviation: String) = rows().first { it.findViewById<TextView>(R.id.languageAbbr)?.text == abbreviation }

    /**
     * Exactly one row holds the filter options; single throws if there are none or several.
     */
    private fun options() = rows().filterIsInstance<FilterOptionsView>().single()

    /** Opens a filter dialog with [click] and confirms it; [choose] acts on the dialog's views. */
    private fun dialog(click: (FilterOptionsView) -> Unit, okButton: Int, choose: (View) -> Unit) {
        click(options())
        // The dialog that click just opened is the newest one.
        val dialog = ShadowDialog.getLatestDialog()
        val content = dialog.window!!.decorView
        choose(content)
        content.findViewById<View>(okButton)!!.performClick()
    }

    /** Scrolls a picker to [value], as a finger does: the picker moves and tells its listener. */
    private fun pick(content: View, picker: Int, value: String) {
        val numbers = content.findViewById<NumberPicker>(picker)!!
        val old = numbers.value
        // The picker's value is an index into displayedValues, so the label is turned into its
        // position.
        numbers.value = numbers.displayedValues.indexOf(value)
        // Setting value from code does not call the change listener, so the private listener field
        // is read by reflection and called by hand with the old and new value.
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
        (listener.get(numbers) as NumberPicker.OnValueChangeListener).onValueChange(numbers, old, numbers.value)
    }

    private fun waitForCards(expected: Set<String>) {
        // Waits up to 20 seconds for the stack to hold exactly these names in any order.
        compose.waitUntil(20_000) { home.cards().toSet() == expected }
    }

    @Test
    fun theStoreListsTheFreeListEnabledAndTheOthersWithAPrice() {
        home.start()
        openStore()
        val free = row("en").findViewById<Switch>(R.id.languageChk)!!
        // The free en list comes enabled with a checked switch, and each paid list shows a buy
        // button with a price.
        assertTrue(free.visibility == View.VISIBLE && free.isChecked)
        for (other in listOf("de", "es")) {
            val buy = row(other).findViewById<Button>(R.id.iapProductPurchaseBtn)!!
            assertTrue(buy.visibility == View.VISIBLE && buy.text.startsWith("€"))
        }
    }

    @Test
    fun theFilterDialogsNarrowTheCards() {
        home.start(BabyGender.BOY)
        openStore()
        dialog({ it.genderView.performClick() }, R.id.view_filter_gender_dialog_ok_btn) {
            it.findViewById<View>(R.id.view_filter_gender_dialog_girl_image)!!.performClick()
        }
        // Switching gender to girl shows all seven girls' names.
        waitForCards(setOf("Olivia", "Amelia", "Isla", "Ava", "Emily", "Grace", "Charlotte"))
        dialog({ it.maxLengthView.performClick() }, R.id.view_filter_max_length_dialog_ok_btn) {
            // the header shows its title and subtitle once
            assertEquals(2, it.findViewById<ViewGroup>(R.id.view_filter_max_length_dialog_header)!!.childCount)
            // A limit of 4 letters leaves Isla and Ava.
            pick(it, R.id.view_filter_max_length_dialog_picker, "4")
        }
        waitForCards(setOf("Isla", "Ava"))
        dialog({ it.startLetterView.performClick() }, R.id.view_filter_start_letter_dialog_ok_btn) {
            pick(it, R.id.view_filter_start_letter_dialog_picker, "I")
        }
        waitForCards(setOf("Isla"))
    }

    @Test
    fun buyingAListAddsItsNamesOnlyWithTheStoresSayingSo() {
        home.start(letter = 'C')
        openStore()
        row("es").findViewById<Button>(R.id.iapProductPurchaseBtn)!!.performClick()
        waitUntil { true }
        // Without approval the Spanish list is not among the purchased products.
        store!!.onActivity { assertFalse("list_es" in it.kinderRepository.purchasedProducts.value) }

        BillingClient.approvePurchaseForTests("list_de")
        row("de").findViewById<Button>(R.id.iapProductPurchaseBtn)!!.performClick()
        // Bought and enabled, the German list adds Clara to the names starting with C.
        waitForCards(setOf("Charlotte", "Clara"))

        // "all" is no list file: buying it keeps the cards, and its switch turns every list off and on
        store!!.close()
        openStore()
        BillingClient.approvePurchaseForTests(KinderIAPProductRepoImpl.ALL_PRODUCTS_SKU)
        row(KinderIAPProductRepoImpl.ALL_AS_LANGUAGE).findViewById<Button>(R.id.iapProductPurchaseBtn)!!.performClick()
        // Buying every list finishes the store, so the test waits for that before reading the
        // cards.
        waitUntil { var finishing = false; store!!.onActivity { finishing = it.isFinishing }; finishing }
        waitForCards(setOf("Charlotte", "Clara"))
        store!!.close()
        openStore()
        row(KinderIAPProductRepoImpl.ALL_AS_LANGUAGE).findViewById<Switch>(R.id.languageChk)!!.performClick()
        // Turning the switch off leaves only the free list's Charlotte; turning it on again shows
        // a third name beside Clara, so more than the German list is enabled.
        waitForCards(setOf("Charlotte"))
        row(KinderIAPProductRepoImpl.ALL_AS_LANGUAGE).findViewById<Switch>(R.id.languageChk)!!.performClick()
        waitForCards(setOf("Charlotte", "Clara", "Carmen"))
    }

    /** [user], linked to [partner] and with a profile, on Home; returns the link's code. */
    private fun linkedHome(partner: String, user: String): String {
        // The profile is sent before Home starts, so the signed-in user has one when Home loads.
        val code = link(partner, user)
        awaitMain { KinderService(KinderClient()).updateProfile(UserProfileUpdateBody("Lee", BabyGender.GIRL, emptyList(), emptyList()), "") }
        home.start(signedIn = true)
        return code
    }

    /** A like on Home's top card, and the partner [partner] gets every name liked so far through the websocket. */
    private fun aLikeReaches(partner: String) {
        // a bought list rebuilds the stack, which is empty for a moment and may change under the press,
        // so the liked name is read from what the app stored, not from the top card
        compose.waitUntil(20_000) { home.cards().isNotEmpty() }
        val before = App.app.storageUtil.likedNames.size
        compose.onNodeWithContentDescription("Accept").performClick()
        waitUntil { App.app.storageUtil.likedNames.size > before }
        // Each liked name is wrapped in quotes to match a whole JSON string in the raw reply: Ava
        // becomes "Ava" with its quotes and so does not match inside Avalon.
        val liked = App.app.storageUtil.likedNames.map { "\"${it.name}\"" }
        // asUser returns the partner's favourites as raw text, so the wait ends only once every
        // name liked so far is there.
        waitUntil { asUser(partner, "GET", "/partnerfavourites").let { favourites -> liked.all { it in favourites } } }
    }

    @Test
    fun afterTheStoreWasOpenedEveryLikeAndABoughtListReachThePartnerAlsoInALaterSession() {
        val code = linkedHome("rex@example.com", "sky@example.com")
        openStore()
        BillingClient.approvePurchaseForTests("list_de")
        row("de").findViewById<Button>(R.id.iapProductPurchaseBtn)!!.performClick()
        // The purchase must reach the partner's view of the link before the likes begin.
        waitUntil { "list_de" in asUser("rex@example.com", "GET", "/link/$code") }
        store!!.close()
        // Four likes in a row, each one waiting until the partner holds every like so far.
        repeat(4) { aLikeReaches("rex@example.com") }
        // the bought list came in under the likes, and no name that is not liked went missing from the stack
        val girls = setOf("Olivia", "Emily", "Charlotte", "Grace", "Isla", "Ava", "Amelia", "Emma", "Hannah", "Lina", "Lea", "Clara", "Mathilda")
        // The seven free girls' names plus the six German ones; every one not liked must still be
        // on the stack.
        compose.waitUntil(20_000) { home.cards().containsAll(girls - App.app.storageUtil.likedNames.map { it.name }.toSet()) }

        compose.onNodeWithContentDescription("Settings").performClick()
        // Logs out through Settings and waits for the login screen before Home is closed.
        compose.onNodeWithText(text(R.string.settingsLogout)).performScrollTo().performClick()
        waitFor(hasText(text(R.string.login_continue_without_account)))
        home.close()
        signIn("sky@example.com")
        // The same user signs in again in a new session, and a like must still reach the partner.
        home.start(signedIn = true)
        aLikeReaches("rex@example.com")
    }

    @Test
    fun openingTheStoreBuysNothingSoTheBannerStaysUntilAListIsBought() {
        val code = linkedHome("tom@example.com", "uli@example.com")
        openStore()
        // Opening and closing the store buys nothing, so Home started again still shows the
        // banner.
        store!!.close()
        home.close()
        home.start(signedIn = true)
        assertTrue(home.showsBanner())

        openStore()
        BillingClient.approvePurchaseForTests("list_de")
        row("de").findViewById<Button>(R.id.iapProductPurchaseBtn)!!.performClick()
        // The fragment must appear exactly, so the German list is the only purchase the partner's
        // side sees.
        waitUntil { "\"partnerPurchases\":[\"list_de\"]" in asUser("tom@example.com", "GET", "/link/$code") }
        store!!.close()
        home.close()
        home.start(signedIn = true)
        // After a bought list, Home started again shows no banner.
        assertFalse(home.showsBanner())
    }

    @Test
    fun aChangedListVersionOnTheFileHostIsDownloaded() {
        val folder = Files.createTempDirectory("files").toFile()
        // The app's assets are copied into a temporary folder that the new host serves.
        File("src/main/assets").listFiles()!!.forEach { it.copyTo(File(folder, it.name)) }
        val lists = File(folder, "lists.json")
        // Every list but en gets version 2, so only the changed lists should be downloaded and
        // en.csv never appears in filesDir.
        lists.writeText(JsonArray(Json.parseToJsonElement(lists.readText()).jsonArray.map { list ->
            if (list.jsonObject["abbreviation"]!!.jsonPrimitive.content == "en") list
            else JsonObject(list.jsonObject + ("version" to JsonPrimitive("2")))
        }).toString())
        // The Spanish list is replaced by a single name, so a download is easy to recognise.
        File(folder, "es.csv").writeText("name,gender\nZelda,f\n")
        // the host fails to serve the changed German list
        File(folder, "de.csv").delete()
        val host = BackendServer(folder)
        // From here the app asks this host; the finally block points the app back at TestBackend
        // and stops the host, so later tests use the usual back end.
        host.pointAppAtIt()
        try {
            val manager = NameListManager(App.app)
            manager.initializeNameList()
            waitUntil { File(App.app.filesDir, "es.csv").let { it.exists() && it.readText().contains("Zelda") } }
            // Read with the f gender code, the downloaded file yields only Zelda.
            assertEquals(listOf("Zelda"), App.app.storageUtil.nameListCSVReader.readNamesFromCSV("es.csv", "f").map { it.name })
            assertFalse(File(App.app.filesDir, "en.csv").exists())
            // the failed list keeps no error page and its old version, so the next run asks again
            assertFalse(File(App.app.filesDir, "de.csv").exists())
            // For 500 ms the German entry must keep version 1 after its download failed.
            assertTrue(holds(500) { manager.getNameListInfo()!!.single { it.abbreviation == "de" }.version == "1" })
            // an index that the host fails to serve leaves the cached one as it was
            val cached = File(App.app.filesDir, "lists.json").apply { writeText(lists.readText()) }
            lists.delete()
            manager.initializeNameList()
            // For 500 ms after the failed fetch the cached index must still list es.
            assertTrue(holds(500) { cached.readText().contains("\"es\"") })
        } finally {
            TestBackend.server.pointAppAtIt()
            host.stop()
        }
    }
}
