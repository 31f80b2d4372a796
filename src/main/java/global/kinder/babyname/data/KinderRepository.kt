/*
 * Defines the contract for shared name, partner and purchase state. Readable state is exposed as
 * StateFlow and SharedFlow properties, and changes go through suspend methods, most of which
 * report their outcome as a Result<Unit> rather than returning data. The interface uses the nested
 * PartnerLinkEvent type of KinderRepositoryImpl, so it is tied to that class.
 */
package global.kinder.babyname.data

import global.kinder.api.UserProfileResponse
import global.kinder.api.UserProfileUpdateBody
import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.BabyNameModel
import global.kinder.model.Link
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface KinderRepository {
    fun getDefaultLanguage(): String
    /**
     * Carries only the fact that a disconnect happened. As a SharedFlow it has no value property
     * to read, unlike the StateFlows below.
     */
    val partnerDisconnectedEvent: SharedFlow<Unit>
    val purchasedProducts: StateFlow<Set<String>>
    /**
     * Nullable, so collectors must handle a null babyInfo as well as a model.
     */
    val babyInfo: StateFlow<BabyInformationModel?>
    val likedNames: StateFlow<List<BabyNameModel>>
    val matches: StateFlow<List<BabyNameModel>>
    val rejected: StateFlow<List<BabyNameModel>>
    /**
     * Each emission pairs the name list with a String, so both always arrive together in one
     * value.
     */
    val nameList: StateFlow<Pair<List<BabyNameModel>, String>>
    val partnerLink: StateFlow<Link?>
    /**
     * The element type is nullable, so collectors can receive null as well as a PartnerLinkEvent.
     */
    val partnerLinkevents: SharedFlow<KinderRepositoryImpl.PartnerLinkEvent?>
    /**
     * Null is a separate state from an empty list, so callers must tell the two apart.
     */
    val partnerFavourites: StateFlow<List<BabyNameModel>?>
    val partnerPurchasedProducts: StateFlow<Set<String>>
    val languages: StateFlow<List<String>>
    /**
     * This is a plain function, not a flow: calling it gives a snapshot with no updates.
     */
    fun getProfileData(): UserProfileUpdateBody?

    suspend fun initRepo(): BabyInformationModel?

    suspend fun refreshProfile(): Boolean

    suspend fun setPartnerLink(link: Link): Result<Unit>

    suspend fun fetchPartnerLink()

    suspend fun removeLink(withDisconnectPopUp: Boolean)

    suspend fun observeRepo()

    suspend fun refreshBabyInfo()

    suspend fun updateBabyInfo(model: BabyInformationModel): Result<Unit>

    suspend fun setLikedNames(model: List<BabyNameModel>): Result<Unit>

    suspend fun addLikedName(model: BabyNameModel): Result<Unit>

    suspend fun removeLikedName(model: BabyNameModel): Result<Unit>

    suspend fun setRejected(model: List<BabyNameModel>): Result<Unit>

    suspend fun addRejected(model: BabyNameModel): Result<Unit>

    suspend fun removeRejected(model: BabyNameModel): Result<Unit>

    suspend fun clearRejected(): Result<Unit>

    suspend fun addMatch(model: BabyNameModel): Result<Unit>

    suspend fun setProfile(profile: UserProfileResponse)

    suspend fun notifyPartnerDisconnected()

    suspend fun addPurchasedProduct(productId: String): Result<Unit>

    suspend fun addPurchasedProducts(products: List<String>): Result<Unit>

    suspend fun addPartnerPurchasedProduct(productId: String): Result<Unit>

    suspend fun addPartnerPurchasedProducts(products: List<String>): Result<Unit>

    /**
     * These language methods are plain functions that return nothing, so unlike the suspend writes
     * they cannot report failure through a Result.
     */
    fun addLanguages(languages: List<String>)

    fun addLanguage(language: String)

    fun enableAllLanguages()

    fun removeLanguage(language: String)

    fun clearLanguages()

    /**
     * A synchronous check that answers without suspending, so it can be called outside a
     * coroutine.
     */
    fun isProductPurchased(productId: String, language: String): Boolean

    fun isAllProductsPurchased(): Boolean

    suspend fun addPartnerFavourite(model: BabyNameModel): Result<Unit>

    suspend fun addPartnerFavourites(listOfPartnerFavourites: List<BabyNameModel>): Result<Unit>

    suspend fun sendEvent(event: KinderRepositoryImpl.PartnerLinkEvent)

    suspend fun triggerNameListRefresh()

    suspend fun triggerProfileUpdate()
}
