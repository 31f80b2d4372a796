/*
 * Tests the repository and storage layer without screens: the card list derived from the name
 * list, likes, rejections and filters; persistence across a new StorageUtil; the merge of server
 * rejections; the CSV reader; and saved filters. repository(filters) shares its filter manager
 * with the tests, so each save here changes the card list once observeRepo is running.
 */
package global.kinder.babyname.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import global.kinder.App
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.BabyNameModel
import global.kinder.babyname.Gender
import global.kinder.filterManager
import global.kinder.repository
import global.kinder.model.BabyGender
import global.kinder.util.LanguageUtil
import global.kinder.util.SharedPreferencesUtil
import global.kinder.util.StorageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DataLayerTest {
    private val app = App.app
    private val filters = filterManager()
    private val repository = repository(filters)

    /** Waits for the card list to become [expected], refreshing it as the screens do. */
    private fun assertCards(vararg expected: String) {
        // Polls for up to 20 seconds, since the list updates asynchronously; each round asks for a
        // refresh and waits 50 ms. Names are compared as sets, so order does not count, and on
        // timeout the assertion shows the last list seen.
        val end = System.currentTimeMillis() + 20_000
        var names: Set<String>
        do {
            runBlocking { repository.triggerNameListRefresh() }
            Thread.sleep(50)
            // nameList holds a pair, and its first part is the list of cards.
            names = repository.nameList.value.first.map { it.name }.toSet()
        } while (names != expected.toSet() && System.currentTimeMillis() < end)
        assertEquals(expected.toSet(), names)
    }

    @Test
    fun cardListIsTheFreeListLessLikedAndRejectedNamesWithinTheFilters() {
        // Its own scope, cancelled in the finally block, so the observer started below stops with
        // the test.
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            runBlocking {
                repository.updateBabyInfo(BabyInformationModel(BabyGender.GIRL, "Smith"))
                repository.addLikedName(BabyNameModel("Olivia", Gender.F))
                repository.addRejected(BabyNameModel("Amelia", Gender.F))
            }
            filters.saveGender(BabyGender.GIRL)
            // Started after the like, rejection and gender are set; it keeps running, so each
            // later filter save reaches the list.
            scope.launch { repository.observeRepo() }
            // Seven girls' names less liked Olivia and rejected Amelia leave these five.
            assertCards("Isla", "Ava", "Emily", "Grace", "Charlotte")
            filters.saveMaxLength(5)
            // Max length 5 drops Charlotte at 9 letters and keeps Emily and Grace at exactly 5.
            assertCards("Isla", "Ava", "Emily", "Grace")
            filters.saveStartLetter('G')
            assertCards("Grace")
            filters.saveGender(BabyGender.BOY)
            filters.saveStartLetter(null)
            filters.saveMaxLength(null)
            // With letter and length cleared, all seven boys show: the liked and rejected names
            // were girls.
            assertCards("Oliver", "Jack", "Harry", "George", "Noah", "Leo", "Theodore")
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun likedRejectedAndMatchedNamesSurviveARestart() {
        runBlocking {
            repository.addLikedName(BabyNameModel("Noah", Gender.M))
            repository.addLikedName(BabyNameModel("Isla", Gender.F))
            // Isla is liked and then removed, so only Noah stays liked; Noah is also stored as a
            // match.
            repository.removeLikedName(BabyNameModel("Isla", Gender.F))
            repository.addRejected(BabyNameModel("Jack", Gender.M))
            repository.addMatch(BabyNameModel("Noah", Gender.M))
        }
        // A new StorageUtil reads only what was saved, so equal sets show the repository wrote
        // through to storage.
        val restarted = StorageUtil(app, SharedPreferencesUtil(app, LanguageUtil(app)))
        assertEquals(setOf(BabyNameModel("Noah", Gender.M)), restarted.likedNames)
        assertEquals(setOf(BabyNameModel("Jack", Gender.M)), restarted.rejectedNames)
        assertEquals(setOf(BabyNameModel("Noah", Gender.M)), restarted.matches)
    }

    @Test
    fun rejectedNamesFromTheServerJoinTheLocalOnes() {
        runBlocking {
            repository.addRejected(BabyNameModel("Jack", Gender.M))
            repository.setRejected(listOf(BabyNameModel("Noah", Gender.M)))
        }
        // setRejected adds the server's names to the local set: Jack stays beside Noah.
        assertEquals(setOf("Jack", "Noah"), repository.rejected.value.map { it.name }.toSet())
    }

    @Test
    fun csvReaderMapsTheGenderColumn() {
        val reader = app.storageUtil.nameListCSVReader
        // GIRL's mapped code selects only the girls' rows of de.csv, in file order; UNKNOWN
        // selects every row, so its count is girls plus boys.
        val girls = reader.readNamesFromCSV("de.csv", BabyInformationModel(BabyGender.GIRL, "").CSVMappedBabyGender)
        assertEquals(setOf(Gender.F), girls.map { it.gender }.toSet())
        assertEquals(listOf("Emma", "Hannah", "Lina", "Lea", "Clara", "Mathilda"), girls.map { it.name })
        val boys = reader.readNamesFromCSV("de.csv", BabyInformationModel(BabyGender.BOY, "").CSVMappedBabyGender)
        assertEquals(setOf(Gender.M), boys.map { it.gender }.toSet())
        val all = reader.readNamesFromCSV("de.csv", BabyInformationModel(BabyGender.UNKNOWN, "").CSVMappedBabyGender)
        assertEquals(girls.size + boys.size, all.size)
    }

    @Test
    fun filterChoicesPersist() {
        filters.saveGender(BabyGender.GIRL)
        filters.saveStartLetter('E')
        filters.saveMaxLength(6)
        // A new filterManager reads the saved values as after a restart, and saving null clears a
        // letter or a length.
        val restarted = runBlocking { filterManager().filters.first() }
        assertEquals(FilterData(BabyGender.GIRL, 'E', 6), restarted)
        filters.saveStartLetter(null)
        filters.saveMaxLength(null)
        val cleared = runBlocking { filterManager().filters.first() }
        assertEquals(FilterData(BabyGender.GIRL, null, null), cleared)
    }
}
