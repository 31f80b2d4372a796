package global.kinder.babyname.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import global.kinder.App
import global.kinder.api.KinderClient
import global.kinder.api.KinderService
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.BabyNameModel
import global.kinder.babyname.Gender
import global.kinder.billing.data.KinderIAPProductRepoImpl
import global.kinder.filter.repository.FilterSelectedFirstLetterRepositoryImpl
import global.kinder.filter.repository.FilterSelectedGenderRepositoryImpl
import global.kinder.filter.repository.FilterSelectedMaxLengthRepositoryImpl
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
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The data layer on the running App, wired as the Hilt modules wire it. */
@RunWith(AndroidJUnit4::class)
class DataLayerTest {
    private val app = App.app
    private val prefs = SharedPreferencesUtil(app, LanguageUtil(app))
    private fun filterManager(prefs: SharedPreferencesUtil) = FilterManager(
        FilterSelectedGenderRepositoryImpl(prefs),
        FilterSelectedFirstLetterRepositoryImpl(prefs),
        FilterSelectedMaxLengthRepositoryImpl(prefs),
    )
    private val filters = filterManager(prefs)
    private val repository = KinderRepositoryImpl(
        app.storageUtil, KinderService(KinderClient()), filters,
        KinderIAPProductRepoImpl(app.nameListManager), prefs, app.nameListManager,
    )

    private fun names(expected: Set<String>): Set<String> = runBlocking {
        withTimeout(20_000) {
            var names = emptySet<String>()
            while (names != expected) {
                repository.triggerNameListRefresh()
                names = withTimeoutOrNull(200) {
                    repository.nameList.first { it.first.map { name -> name.name }.toSet() == expected }
                }?.first?.map { it.name }?.toSet() ?: repository.nameList.value.first.map { it.name }.toSet()
            }
            names
        }
    }

    @Test
    fun cardListIsTheFreeListLessLikedAndRejectedNamesWithinTheFilters() {
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            runBlocking {
                repository.updateBabyInfo(BabyInformationModel(BabyGender.GIRL, "Smith"))
                repository.addLikedName(BabyNameModel("Olivia", Gender.F))
                repository.addRejected(BabyNameModel("Amelia", Gender.F))
            }
            filters.saveGender(BabyGender.GIRL)
            scope.launch { repository.observeRepo() }
            assertEquals(setOf("Isla", "Ava", "Emily", "Grace", "Charlotte"), names(setOf("Isla", "Ava", "Emily", "Grace", "Charlotte")))
            filters.saveMaxLength(5)
            assertEquals(setOf("Isla", "Ava", "Emily", "Grace"), names(setOf("Isla", "Ava", "Emily", "Grace")))
            filters.saveStartLetter('G')
            assertEquals(setOf("Grace"), names(setOf("Grace")))
            filters.saveGender(BabyGender.BOY)
            filters.saveStartLetter(null)
            filters.saveMaxLength(null)
            assertEquals(setOf("Oliver", "Jack", "Harry", "George", "Noah", "Leo", "Theodore"), names(setOf("Oliver", "Jack", "Harry", "George", "Noah", "Leo", "Theodore")))
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun likedRejectedAndMatchedNamesSurviveARestart() {
        runBlocking {
            repository.addLikedName(BabyNameModel("Noah", Gender.M))
            repository.addLikedName(BabyNameModel("Isla", Gender.F))
            repository.removeLikedName(BabyNameModel("Isla", Gender.F))
            repository.addRejected(BabyNameModel("Jack", Gender.M))
            repository.addMatch(BabyNameModel("Noah", Gender.M))
        }
        val restarted = StorageUtil(app, SharedPreferencesUtil(app, LanguageUtil(app)))
        assertEquals(setOf(BabyNameModel("Noah", Gender.M)), restarted.likedNames)
        assertEquals(setOf(BabyNameModel("Jack", Gender.M)), restarted.rejectedNames)
        assertEquals(setOf(BabyNameModel("Noah", Gender.M)), restarted.matches)
    }

    @Test
    fun csvReaderMapsTheGenderColumn() {
        val reader = app.storageUtil.nameListCSVReader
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
        val restarted = runBlocking { filterManager(SharedPreferencesUtil(app, LanguageUtil(app))).filters.first() }
        assertEquals(FilterData(BabyGender.GIRL, 'E', 6), restarted)
        filters.saveStartLetter(null)
        filters.saveMaxLength(null)
        val cleared = runBlocking { filterManager(SharedPreferencesUtil(app, LanguageUtil(app))).filters.first() }
        assertEquals(FilterData(BabyGender.GIRL, null, null), cleared)
    }
}
