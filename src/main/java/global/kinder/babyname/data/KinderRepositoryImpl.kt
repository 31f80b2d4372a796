/*
 * Keeps the app's name-picking state in StateFlows: liked, rejected, matched and partner-favourite
 * names, baby info, enabled languages, purchases and the partner link. Construction seeds these
 * flows from local storage and shared preferences. Most writers persist first and then publish,
 * returning failures as a Result instead of throwing. initRepo merges the server profile into the
 * local lists and then refreshes the partner link. observeRepo starts collectors that rebuild the
 * name list, load partner favourites when a link appears, and derive matches, and
 * triggerProfileUpdate sends local changes back only after a profile load has set isInitialized
 * and a user is signed in.
 */
package global.kinder.babyname.data

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import global.kinder.api.FavouriteName
import global.kinder.api.KinderService
import global.kinder.api.NameGender
import global.kinder.api.NameListManager
import global.kinder.api.UserProfileResponse
import global.kinder.api.UserProfileUpdateBody
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.BabyNameModel
import global.kinder.billing.data.KinderIAPProductRepo
import global.kinder.billing.data.KinderIAPProductRepoImpl
import global.kinder.model.BabyGender
import global.kinder.model.Link
import global.kinder.util.SharedPreferencesUtil
import global.kinder.util.StorageUtil
import global.kinder.util.UtilConstants
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.apache.commons.lang3.StringUtils

/**
 * Singleton scope gives every injection site the same instance, so all screens observe and write
 * one shared set of flows.
 */
@Singleton
class KinderRepositoryImpl @Inject constructor(
    private val storageUtil: StorageUtil,
    private val kinderService: KinderService,
    private val filterManager: FilterManager,
    internal val kinderIAPProductRepo: KinderIAPProductRepo,
    private val sharedPreferencesUtil: SharedPreferencesUtil,
    private val nameListManager: NameListManager,
) : KinderRepository {
    /**
     * Gates triggerProfileUpdate. refreshProfile sets it on a 404 or after a profile is applied,
     * and nothing in this class sets it back to false.
     */
    private var isInitialized: Boolean = false

    private val _matches = MutableStateFlow(listOf<BabyNameModel>())
    override val matches: StateFlow<List<BabyNameModel>> = _matches.asStateFlow()

    /**
     * Holds the filtered names and the baby's last name. It stays as two empties until the first
     * list is built, and returns to them after a build error.
     */
    private val _nameList = MutableStateFlow(Pair(emptyList<BabyNameModel>(), ""))
    override val nameList: StateFlow<Pair<List<BabyNameModel>, String>> = _nameList.asStateFlow()

    private val _rejected = MutableStateFlow(emptyList<BabyNameModel>())
    override val rejected: StateFlow<List<BabyNameModel>> = _rejected.asStateFlow()

    private val _likedNames = MutableStateFlow(emptyList<BabyNameModel>())
    override val likedNames: StateFlow<List<BabyNameModel>> = _likedNames.asStateFlow()

    private val _babyInfo = MutableStateFlow<BabyInformationModel?>(null)
    override val babyInfo: StateFlow<BabyInformationModel?> = _babyInfo.asStateFlow()

    private val _languages = MutableStateFlow(listOf<String>())
    override val languages: StateFlow<List<String>> = _languages.asStateFlow()

    private val _partnerLink = MutableStateFlow<Link?>(null)
    override val partnerLink: StateFlow<Link?> = _partnerLink.asStateFlow()

    /**
     * With replay 0, an event emitted while nobody collects is dropped. While collectors exist,
     * emit suspends until each has received it.
     */
    private val _partnerLinkevents = MutableSharedFlow<PartnerLinkEvent>(replay = 0)
    override val partnerLinkevents: SharedFlow<PartnerLinkEvent> =
        _partnerLinkevents.asSharedFlow()

    private val _partnerDisconnectedEvent = MutableSharedFlow<Unit>(replay = 0)
    override val partnerDisconnectedEvent: SharedFlow<Unit> =
        _partnerDisconnectedEvent.asSharedFlow()

    private val _partnerFavourites = MutableStateFlow(emptyList<BabyNameModel>())
    override val partnerFavourites: StateFlow<List<BabyNameModel>> =
        _partnerFavourites.asStateFlow()

    /**
     * Product IDs bought by this user. The partner's purchases are kept apart in
     * _partnerPurchasedProducts, and isProductPurchased checks both sets.
     */
    private val _purchasedProducts = MutableStateFlow(emptySet<String>())
    override val purchasedProducts: StateFlow<Set<String>> = _purchasedProducts.asStateFlow()

    private val _partnerPurchasedProducts = MutableStateFlow(emptySet<String>())
    override val partnerPurchasedProducts: StateFlow<Set<String>> =
        _partnerPurchasedProducts.asStateFlow()

    // Emitting here recomputes the name list.
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 0)

    /**
     * Stored data and the default language are loaded before the name list manager is initialised,
     * so every flow starts with local values before any network call.
     */
    init {
        getKinderDataFromMemory()
        nameListManager.initializeNameList()
    }

    /**
     * Runs only while no free language is stored. For example, a locale tagged "en-US" becomes
     * "en_us", then splits and is rejoined as "en_US".
     */
    private fun findLocale() {
        if (sharedPreferencesUtil.getFreeLanguage() == null) {
            val langTag = Locale.getDefault().toLanguageTag()
                .replace("-", "_")
                .lowercase(Locale.getDefault())
                .split("_")
                .let {
                    // Only the first two parts are kept. For example, "zh-Hant-TW" becomes
                    // "zh_HANT", and a bare tag such as "de" stays "de".
                    if (it.size > 1) {
                        "${it[0]}_${it[1].uppercase(Locale.getDefault())}"
                    } else {
                        it[0]
                    }
                }
            // A bare "uk" or "be" is stored as "ru". Any other tag is stored unchanged.
            val mappedLangTag = getMappedLanguage(langTag)
            sharedPreferencesUtil.saveFreeLanguage(mappedLangTag)
        }
    }

    /**
     * findLocale runs first, so getDefaultLanguage has a stored value before anything reads it.
     * The toList calls publish new lists rather than the storage collections themselves.
     */
    private fun getKinderDataFromMemory() {
        findLocale()
        _matches.value = storageUtil.matches.toList()
        _rejected.value = storageUtil.rejectedNames.toList()
        _likedNames.value = storageUtil.likedNames.toList()
        _babyInfo.value = storageUtil.babyInformation
        _languages.value = sharedPreferencesUtil.getEnabledLanguages()
        _purchasedProducts.value = sharedPreferencesUtil.getPurchasedProducts()
        _partnerPurchasedProducts.value = sharedPreferencesUtil.getPartnerPurchasedProducts()
        purchasedProducts.value.toString()
        _partnerLink.value = sharedPreferencesUtil.getPartnerLink()
        logCurrentValues("From Memory")
    }

    /**
     * Lowercases the whole tag before matching, so only a tag that is exactly "uk" or "be" maps to
     * "ru".
     */
    private fun getMappedLanguage(languageTag: String): String {
        return when (languageTag.lowercase(Locale.getDefault())) {
            "uk", "be" -> "ru"
            else -> languageTag
        }
    }

    /**
     * Reads the sign-in state at each call, so a sign-out takes effect on the next profile update
     * without any cached flag.
     */
    private fun isLoggedIn(): Boolean = FirebaseAuth.getInstance().currentUser != null

    /**
     * The profile is loaded before the link is fetched. The link fetch runs whether or not the
     * profile load succeeded, but baby info is returned only on success and null otherwise.
     */
    override suspend fun initRepo() = supervisorScope {
        val profileSuccess = refreshProfile()
        this@KinderRepositoryImpl.fetchPartnerLink()
        return@supervisorScope if (profileSuccess) babyInfo.value else null
    }

    override suspend fun setProfile(profile: UserProfileResponse) {
        // Server and local names are merged, so no name is lost.
        val profileData = getProfileData()
        // Update rejected namelist
        if (profileData == null || profileData.rejected.isNullOrEmpty()) {
            // With no local profile data, the server list is passed on alone. setRejected still
            // merges it with the names already in memory.
            val rejectedData = profile.rejected.map { BabyNameModel(name = it.name, gender = it.gender) }
            setRejected(rejectedData)
        } else {
            // distinct drops only entries that are equal in every field. setRejected then keeps
            // one entry per name, and entries already in memory come first, so a local entry wins
            // over a server entry with the same name.
            val rejectedData = (profile.rejected + profileData.rejected)
                .distinct()
                .map { BabyNameModel(name = it.name, gender = it.gender) }
            setRejected(rejectedData)
        }
        // Update liked namelist
        if (profileData == null || profileData.favourites.isNullOrEmpty()) {
            val likedData = profile.favourites.map { BabyNameModel(name = it.name, gender = it.gender) }
            setLikedNames(likedData)
        } else {
            // The same rule holds here: setLikedNames puts the current liked names first and keeps
            // the earliest entry per name.
            val likedData = (profile.favourites + profileData.favourites)
                .distinct()
                .map { BabyNameModel(name = it.name, gender = it.gender) }
            setLikedNames(likedData)
        }
        // Update Partner Favorites
        val partnerFavourites =
            profile.partnerFavourites.map { BabyNameModel(name = it.name, gender = it.gender) }
        // Partner favourites are replaced by the server's list, not merged, because
        // addPartnerFavourites overwrites both storage and the flow.
        addPartnerFavourites(partnerFavourites)
        // Update baby information
        val link = profile.link
        // The link's gender and last name take precedence whenever the link carries a gender.
        // Otherwise the profile's own fields are used.
        if (link == null || link.gender == null) {
            updateBabyInfo(BabyInformationModel(profile.gender, profile.lastName))
        } else {
            updateBabyInfo(BabyInformationModel(link.gender, link.lastName))
        }
    }

    override fun getProfileData(): UserProfileUpdateBody? {
        // Returns null until baby info exists. Every favourite is sent with notified = false.
        val babyInfo = babyInfo.value ?: return null
        // Builds its result from the current flow snapshots only. Storage is not re-read.
        val babyLastName = babyInfo.lastName
        val babyGender = babyInfo.gender
        val likedData = likedNames.value.map {
            FavouriteName(
                name = it.name,
                gender = it.gender,
                notified = false,
                isCustom = it.isCustom
            )
        }
        // Rejected names carry the gender's raw value, while favourites pass the gender unchanged.
        val rejectedData = rejected.value.map { NameGender(name = it.name, gender = it.gender.value) }
        return UserProfileUpdateBody(lastName = babyLastName, gender = babyGender, favourites = likedData, rejected = rejectedData)
    }

    /**
     * Nothing is emitted until every source has emitted once. refreshTrigger has no replay, so
     * triggerNameListRefresh must run after observeRepo starts collecting, or the first list is
     * never built. The default language is always put first, e.g. default "en" with ["de", "en"]
     * gives ["en", "de"]; enabled entries that name no list, such as "all", are left out.
     */
    private suspend fun observeNameListChanges(): Flow<Pair<List<BabyNameModel>, String>> =
        combine(
            _babyInfo
                .filterNotNull(),
            NameListChangesFlow(_languages, this)
                .map { languages -> (listOf(getDefaultLanguage()) + languages).distinct() },
            filterManager.filters,
            refreshTrigger,
        ) { babyInfo, names, filters, _ ->
            val storageNames =
                storageUtil
                    .getNamesByGenderAndAbbrevation(
                        names,
                        filters.gender,
                        filters.firstLetter,
                        filters.maxLength,
                    ).toList()
            // Names are compared by name only, so a name rejected or liked under one gender is
            // hidden under every gender. These two lists are not combine sources, so liking or
            // rejecting a name does not rebuild the list until another source or refreshTrigger
            // emits.
            val rejected = rejected.value.map { it.name }
            val likedNames = likedNames.value.map { it.name }
            val filteredNames = storageNames.filter { it.name !in rejected && it.name !in likedNames }
            // Partner favourites the user has neither liked nor rejected are added as well. They
            // pass the same first-letter and length filter and must match the chosen gender
            // exactly.
            val customNames =
                partnerFavourites.value.filter { it.name !in likedNames && it.name !in rejected }
            val filteredCustomNames =
                storageUtil
                    .filterNames(
                        customNames.toSet(),
                        filters.firstLetter,
                        filters.maxLength,
                    ).filter { it.gender == BabyGender.toGender(filters.gender) }

            // The infix to binds more loosely than +, so both name lists are joined first and then
            // paired with the last name.
            filteredNames + filteredCustomNames to babyInfo.lastName
        }
            .distinctUntilChanged()
            .catch {
                // catch sits before onEach, so after an error only the empty pair is published.
                // The flow then completes, and this collection builds no further lists.
                _nameList.value = Pair(emptyList(), "")
            }.onEach { (names, lastName) ->
                logCurrentValues("Emitting namelist")
                _nameList.value = Pair(names, lastName)
            }

    /**
     * Observes changes to the partner link and updates partner favorites accordingly.
     * When partner link changes, fetches partner's favorites from server.
     */
    private suspend fun observePartnerLink() = _partnerLink.filterNotNull().distinctUntilChanged().onEach { partnerLink ->
        if (partnerLink.partnerId == null) return@onEach
        // Runs for each new link that has a partner id. A failed request or parse throws out of
        // onEach and ends this collector; observeRepo's handler absorbs the error. The fetched
        // list is only published, not written to storage.
        val partnerFavourites = kinderService.getPartnerFavorites().body<List<BabyNameModel>>()
        _partnerFavourites.value = partnerFavourites
    }

    fun logCurrentValues(location: String) {
    }

    suspend fun logFlowValues() {
        coroutineScope {
            combine<Any?, List<Any?>>(
                _matches,
                _nameList,
                _rejected,
                _likedNames,
                _babyInfo,
                _languages,
                _partnerLink,
                _partnerFavourites,
                _purchasedProducts,
            ) { values -> values.toList() }
                .collect { values ->
                    "All flows: $values"
                }
        }
    }

    /**
     * Runs on the IO dispatcher. Any exception, including a failure to parse a 404 body, yields
     * false, but by then a 404 has already set isInitialized.
     */
    override suspend fun refreshProfile(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val response = kinderService.getProfile("")
                // A user with no profile yet has nothing to merge, so later updates may create it
                if (response.status == HttpStatusCode.NotFound) isInitialized = true
                val profile = response.body<UserProfileResponse>()
                // setProfile runs before isInitialized is set, so its merges cannot be overwritten
                // by a profile update sent from a half-loaded state.
                setProfile(profile)
                if (!isInitialized) isInitialized = true
                true
            } catch (error: Exception) {
                false
            }
        }
    }

    /**
     * Returns the default language.
     * If no language is stored in shared preferences, returns "en" (English) as the default.
     */
    override fun getDefaultLanguage(): String = sharedPreferencesUtil.getFreeLanguage() ?: "en"

    /**
     * Adds a language to the list of enabled languages.
     *
     * @param language The language to add.
     */
    override fun addLanguage(language: String) {
        // No duplicate check is made, so adding a language twice stores it twice. The list
        // persists comma-joined, for example ["en"] plus "de" gives "en,de".
        _languages.value = _languages.value + language
        sharedPreferencesUtil.storeString(
            UtilConstants.ENABLED_LANGUAGES,
            StringUtils.join(languages.value, ','),
        )
    }

    override fun addLanguages(languages: List<String>) {
        // Replaces the whole list and removes repeats, keeping the first order. For example,
        // ["de", "fr", "de"] becomes ["de", "fr"].
        _languages.value = languages.toSet().toList()
        sharedPreferencesUtil.storeString(
            UtilConstants.ENABLED_LANGUAGES,
            StringUtils.join(_languages.value, ','),
        )
    }

    /**
     * Enables one language per entry in the product map, using each product's name as the
     * language.
     */
    override fun enableAllLanguages() =
        addLanguages(kinderIAPProductRepo.iapProductMap.values.map { it.name })

    /**
     * Removes a language from the list of enabled languages.
     *
     * @param language The language to remove.
     */
    override fun removeLanguage(language: String) {
        // List minus removes only the first matching entry. For example, ["de", "de"] minus "de"
        // leaves ["de"].
        _languages.value = _languages.value - language
        sharedPreferencesUtil.storeString(
            UtilConstants.ENABLED_LANGUAGES,
            StringUtils.join(_languages.value, ','),
        )
    }

    override fun clearLanguages() {
        // The empty string is stored, so the persisted list becomes empty.
        _languages.value = emptyList()
        sharedPreferencesUtil.storeString(
            UtilConstants.ENABLED_LANGUAGES,
            "",
        )
    }

    /**
     * Storage is written before the flow is set, so a failed write leaves the flow unchanged. A
     * new value also makes the name-list combine rebuild.
     */
    override suspend fun updateBabyInfo(model: BabyInformationModel): Result<Unit> =
        try {
            val data = Gson().toJson(model)
            storageUtil.storeBabyInformation(data)
            _babyInfo.value = model
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }

    override suspend fun refreshBabyInfo() {
        // May publish null, which the name-list combine skips through filterNotNull.
        _babyInfo.value = storageUtil.babyInformation
        logCurrentValues("Refresh babyinfo")
    }

    override suspend fun addLikedName(model: BabyNameModel): Result<Unit> =
        try {
            // Deduplication is by name, with the existing entry first. For example, liking "Ada"
            // as a girl when "Ada" is already liked as a boy changes nothing. The flow is then
            // republished from what storage reads back.
            val likedNames = (_likedNames.value + model).distinctBy { it.name }
            storageUtil.updateLikedNames(likedNames)
            _likedNames.value = storageUtil.likedNames.distinct()
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }

    override suspend fun removeLikedName(model: BabyNameModel): Result<Unit> =
        try {
            // Removes by name and gender together, unlike adding, which compares names only.
            storageUtil.removeLikedName(model.name, model.gender.value)
            _likedNames.value = storageUtil.likedNames.distinct()
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }

    override suspend fun addRejected(model: BabyNameModel): Result<Unit> =
        try {
            // Follows the same rule as addLikedName: one entry per name, and the existing entry
            // wins.
            val rejected = (_rejected.value + model).distinctBy { it.name }
            storageUtil.updateRejectedNames(rejected)
            _rejected.value = storageUtil.rejectedNames.distinct()
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }

    override suspend fun removeRejected(model: BabyNameModel): Result<Unit> =
        try {
            storageUtil.removeRejectedName(model.name, model.gender.value)
            _rejected.value = storageUtil.rejectedNames.distinct()
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }

    override suspend fun clearRejected(): Result<Unit> =
        try {
            // Storage is reset before the flow is emptied, so a failed reset leaves both
            // unchanged.
            storageUtil.resetRejectedNames()
            _rejected.value = emptyList()
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }

    override suspend fun addPurchasedProducts(products: List<String>): Result<Unit> =
        try {
            sharedPreferencesUtil.savePurchasedProducts(products)
            // Publishes whatever shared preferences return after saving, not the argument itself.
            _purchasedProducts.value = sharedPreferencesUtil.getPurchasedProducts()
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Error(e)
        }

    override suspend fun addPurchasedProduct(productId: String): Result<Unit> =
        try {
            sharedPreferencesUtil.addPurchasedProduct(productId)
            _purchasedProducts.value = sharedPreferencesUtil.getPurchasedProducts()
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Error(e)
        }

    override suspend fun addPartnerPurchasedProducts(products: List<String>): Result<Unit> =
        try {
            products.toString()
            sharedPreferencesUtil.savePartnerPurchasedProducts(products)
            // Unlike the single-product variant, this publishes the given list as a set without
            // reading it back.
            _partnerPurchasedProducts.value = products.toSet()
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Error(e)
        }

    override suspend fun addPartnerPurchasedProduct(productId: String): Result<Unit> =
        try {
            sharedPreferencesUtil.addPartnerPurchasedProduct(productId)
            _partnerPurchasedProducts.value = sharedPreferencesUtil.getPartnerPurchasedProducts()
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Error(e)
        }

    override fun isProductPurchased(
        productId: String,
        language: String,
    ): Boolean {
        (purchasedProducts.value + partnerPurchasedProducts.value).toString()
        // Checks run in order: the all-products SKU from either side, then the default language,
        // which is always free, then an exact product ID owned by either side. For example, with
        // default "en", asking about "en" returns true whatever the product ID.
        if (isAllProductsPurchased()) {
            return true
        }
        if (language == getDefaultLanguage()) {
            return true
        }
        return (purchasedProducts.value + partnerPurchasedProducts.value).firstOrNull { productId == it } != null
    }

    override fun isAllProductsPurchased(): Boolean =
        KinderIAPProductRepoImpl.ALL_PRODUCTS_SKU in purchasedProducts.value ||
            KinderIAPProductRepoImpl.ALL_PRODUCTS_SKU in partnerPurchasedProducts.value

    override suspend fun addPartnerFavourite(model: BabyNameModel): Result<Unit> =
        try {
            // No duplicate check is made, so adding the same favourite twice keeps both entries.
            val existingFavorites = _partnerFavourites.value.toMutableList()
            existingFavorites.add(model)
            // The file holds the JSON list, as addPartnerFavourites writes it, not a line per name.
            storageUtil.storePartnerFavorites(
                Json.encodeToString(ListSerializer(BabyNameModel.serializer()), existingFavorites)
            )
            _partnerFavourites.value = existingFavorites
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }

    override suspend fun addPartnerFavourites(listOfPartnerFavourites: List<BabyNameModel>): Result<Unit> {
        return try {
            // Equality covers every field, so the same name with different genders survives as two
            // entries.
            val distinctPartnerFavs = listOfPartnerFavourites.distinct()
            val jsonData: String =
                Json.encodeToString(ListSerializer(BabyNameModel.serializer()), distinctPartnerFavs)
            storageUtil.storePartnerFavorites(jsonData)
            _partnerFavourites.value = distinctPartnerFavs
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }
    }

    override suspend fun addMatch(model: BabyNameModel): Result<Unit> =
        try {
            // The model is appended to the stored matches, the result is written back, and the
            // flow is republished from storage.
            val matches = storageUtil.matches.apply { add(model) }
            storageUtil.storeAllMatches(matches)
            _matches.value = storageUtil.matches.distinct()
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }

    /**
     * A match is a liked name that the partner also favoured, compared by name, and the user's own
     * entry is kept. For example, liked [Ada, Ben] with partner [Ben] gives [Ben]. Both sources
     * are StateFlows, so this emits as soon as it is collected. Each emission overwrites the
     * stored matches, including any added through addMatch.
     */
    fun observeMatches(): Flow<List<BabyNameModel>> =
        _partnerFavourites.combine(_likedNames) { partnerFavourites, likedNames ->
            likedNames.filter { liked -> partnerFavourites.any { it.name == liked.name } }
        }.onEach {
            val distinctMatches = it.distinct()
            storageUtil.storeAllMatches(distinctMatches.toSet())
            _matches.value = distinctMatches
        }

    override suspend fun setLikedNames(model: List<BabyNameModel>): Result<Unit> =
        try {
            // Adds rather than replaces. Current names come first and one entry per name is kept,
            // and the computed list is published without reading storage back.
            val likedNames = (_likedNames.value + model).distinctBy { it.name }
            storageUtil.updateLikedNames(likedNames)
            _likedNames.value = likedNames
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }

    override suspend fun setRejected(model: List<BabyNameModel>): Result<Unit> =
        try {
            // Follows the same merge rule as setLikedNames.
            val rejected = (_rejected.value + model).distinctBy { it.name }
            storageUtil.updateRejectedNames(rejected)
            _rejected.value = rejected
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }

    override suspend fun triggerNameListRefresh() {
        // With no collector the emission is dropped. Each call still recomputes the list, but
        // distinctUntilChanged stops an identical result from reaching _nameList.
        refreshTrigger.emit(Unit)
    }

    override suspend fun triggerProfileUpdate() {
        // When not yet initialized, signed out or without baby info, this quietly does nothing.
        if (isInitialized && isLoggedIn()) {
            getProfileData()?.let { update ->
                try {
                    kinderService.updateProfile(update, "")
                } catch (err: Exception) {
                    // Failures are ignored.
                }
            }
        }
    }

    /**
     * The three collectors run as siblings in a supervisor scope, so one failing does not cancel
     * the others. The handler absorbs their errors, and since the source StateFlows never
     * complete, this call suspends until the caller is cancelled.
     */
    override suspend fun observeRepo() {
        supervisorScope {
            val exceptionHandler =
                CoroutineExceptionHandler { _, _ ->
                }
            observeNameListChanges().launchIn(this + exceptionHandler)
            observePartnerLink().launchIn(this + exceptionHandler)
            observeMatches().launchIn(this + exceptionHandler)
        }
    }

    /**
     * A failed server delete is ignored and local state is cleared anyway. Emptying the partner
     * favourites makes observeMatches recompute matches to an empty list. withDisconnectPopUp
     * controls only the PartnerLinkDeleted event; the disconnected event is always sent.
     */
    override suspend fun removeLink(withDisconnectPopUp: Boolean) {
        try {
            kinderService.deleteLink(partnerLink.value!!.linkId, "")
        } catch (_: Exception) {
        }
        sharedPreferencesUtil.removePartnerLink()
        _partnerLink.value = null
        sharedPreferencesUtil.removePartnerPurchases()
        _partnerPurchasedProducts.value = emptySet()
        storageUtil.resetPartnerFavs()
        _partnerFavourites.value = emptyList()
        if (withDisconnectPopUp) {
            _partnerLinkevents.emit(PartnerLinkEvent.PartnerLinkDeleted)
        }
        notifyPartnerDisconnected()
        triggerProfileUpdate()
    }

    override suspend fun setPartnerLink(link: Link): Result<Unit> =
        try {
            // A link that differs from the current one and has a partner id makes
            // observePartnerLink fetch the partner's favourites.
            sharedPreferencesUtil.storePartnerLink(link)
            _partnerLink.value = link
            Result.Success(Unit)
        } catch (err: Throwable) {
            Result.Error(err)
        }

    override suspend fun fetchPartnerLink() {
        // Runs on the main dispatcher. A 404 clears the local link without the pop-up event. Any
        // other failing status is only logged and the stored link is kept. On success, partner
        // purchases are stored before the link is published.
        withContext(Dispatchers.Main.immediate) {
            try {
                val link = sharedPreferencesUtil.getPartnerLink()
                if (link == null) return@withContext
                val response = kinderService.getLink(link.linkId)
                if (response.status == HttpStatusCode.NotFound) {
                    // Link is not found
                    removeLink(false)
                    return@withContext
                }

                if (!response.status.isSuccess()) {
                    Log.e("fetchPartnerLink", "Failed to fetch partner link with HTTP error code: ${response.status}")
                    return@withContext
                }

                val partnerLink = response.body<Link?>() ?: return@withContext
                addPartnerPurchasedProducts(partnerLink.partnerPurchases.toList())
                setPartnerLink(partnerLink)
            } catch (err: Exception) {
                Log.e("fetchPartnerLink", "Failed to fetch partner link", err)
            }
        }
    }

    /**
     * Forwards the event to current collectors. With none, it is dropped.
     */
    override suspend fun sendEvent(event: PartnerLinkEvent) {
        _partnerLinkevents.emit(event)
    }

    override suspend fun notifyPartnerDisconnected() {
        _partnerDisconnectedEvent.emit(Unit)
    }

    /**
     * Events carried by partnerLinkevents. The repository itself emits only PartnerLinkDeleted,
     * and other events arrive through sendEvent.
     */
    sealed class PartnerLinkEvent {
        data object PartnerInviteSend : PartnerLinkEvent()

        data object PartnerConnected : PartnerLinkEvent()

        data object PartnerLinkDeleted : PartnerLinkEvent()
    }
}
