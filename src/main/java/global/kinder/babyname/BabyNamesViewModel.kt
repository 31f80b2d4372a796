/*
 * Drives the baby-name swipe screen. It turns the repository's name list into card states that are
 * pushed into uiState, records likes and rejections, and checks each like against the partner's
 * favourites to detect a match. The init block starts the migration, partner-link event handling,
 * an initial partner-link fetch and repository observation as children of one coroutine. It also
 * subscribes the card stream and registers a process lifecycle observer that refetches the partner
 * link; onCleared removes that observer. UI actions arrive through dispatch, and navigation leaves
 * through navigationFlow. The heart sheet, the last liked card and the once-per-instance event
 * flags are state shared across these methods.
 */
package global.kinder.babyname

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.util.ImmutableMapParameter
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import global.kinder.AppLifecycleObserver
import global.kinder.R
import global.kinder.api.KinderService
import global.kinder.api.websocket.MessageQueue
import global.kinder.api.websocket.WebSocketEvent
import global.kinder.babyname.card.BabyNameCard
import global.kinder.babyname.data.KinderRepository
import global.kinder.babyname.data.KinderRepositoryImpl
import global.kinder.babyname.data.Result
import global.kinder.babyname.usecase.ConnectToPartner
import global.kinder.babyname.usecase.MigrateFromAWS
import global.kinder.model.BabyGender
import global.kinder.review.KinderReviewController
import global.kinder.util.AnalyticsUtil
import global.kinder.util.NetworkMonitor
import global.kinder.util.ResourceManager
import global.kinder.util.SharedPreferencesUtil
import global.kinder.util.StorageUtil
import global.kinder.util.UtilConstants
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt supplies every constructor dependency. The class also implements LifecycleObserver, but the
 * observer registered with the process lifecycle is the separate AppLifecycleObserver built in
 * init.
 */
@HiltViewModel
class BabyNamesViewModel @Inject constructor(
    val storageUtil: StorageUtil,
    private val kinderService: KinderService,
    internal val kinderRepository: KinderRepository,
    private val networkMonitor: NetworkMonitor,
    private val connectToPartner: ConnectToPartner,
    internal val migrateFromAWS: MigrateFromAWS,
    internal val resourceManager: ResourceManager,
    private val sharedPreferencesUtil: SharedPreferencesUtil,
    private val reviewController: KinderReviewController,
    private val messageQueue: MessageQueue,
) : ViewModel(), LifecycleObserver {

    /**
     * These flags belong to this ViewModel instance, so each event is shown once per instance.
     * They are read and written only on Main, by acceptInvite and PartnerLinkEventCollector.
     */
    internal var hasShownPartnerConnected = false
    internal var hasShownPartnerInvite = false

    /**
     * The onEach block is empty, so matches passes the repository's values through unchanged;
     * nameList below does the same.
     */
    val matches = kinderRepository.matches.onEach { matches ->
    }
    val nameList = kinderRepository.nameList.onEach { names ->
    }
    val partnerFavorites = kinderRepository.partnerFavourites

    /**
     * This flow has no replay, so combine produces no card state until nameList has emitted and
     * refreshTrigger has emitted at least once. In the code here, only refresh() emits on it.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>()

    /**
     * Each time either source emits, a fresh CardListForDisplayAction is invoked with the latest
     * names and the trigger value. Because catch swallows errors, one failure stops card updates
     * for the rest of this ViewModel's life.
     */
    val cardListForDisplay: Flow<BabyNameUIState.CreateCardsBabyNameUIState> = combine(
        nameList,
        refreshTrigger
    ) { names, unit ->
        CardListForDisplayAction()(names, unit)
    }.catch {
        // Errors end the card stream without emitting a new state
    }.onStart {
    }

    /**
     * Each link is wrapped in Result.Success. An upstream error becomes one Result.Error and then
     * the flow ends. Sharing starts with the first subscriber and keeps running for the whole
     * viewModelScope.
     */
    val partnerLinkFlow = kinderRepository.partnerLink.asResultStateFlow(
        initialValue = Result.Success(null)
    )
    val partnerLinkEvents: SharedFlow<KinderRepositoryImpl.PartnerLinkEvent?> = kinderRepository.partnerLinkevents

    /**
     * Internal visibility lets other classes in this module write the screen state directly. Each
     * card state from cardListForDisplay overwrites whatever is here.
     */
    internal val _uiState = MutableStateFlow<BabyNameUIState>(BabyNameUIState.Initial)

    /**
     * Represents the current UI state of the Baby Names screen.
     */
    val uiState: StateFlow<BabyNameUIState> = _uiState

    /**
     * Nothing is replayed, so a navigation target emitted while nothing collects is lost.
     */
    private val _navigationFlow = MutableSharedFlow<BabyNameNavigationTarget>()

    /**
     * Represents navigation target for the Baby Names screen.
     *
     * This property holds the navigation target for different screens in the UI.
     */
    val navigationFlow: SharedFlow<BabyNameNavigationTarget> = _navigationFlow

    /**
     * The card the user most recently liked.
     */
    val lastNameLiked = MutableStateFlow<BabyNameCard?>(null)

    /**
     * StateFlow compares values with equals, so assigning a HeartSheetState equal to the current
     * one does not notify collectors.
     */
    var sheetState = MutableStateFlow(HeartSheetState(false, "", ""))
    var resetDialogState = MutableStateFlow(false)

    val networkState = networkMonitor.networkState

    fun setResetDialogState(dialogState: Boolean) {
        resetDialogState.value = dialogState
    }

    /**
     * The assignment runs inside a viewModelScope coroutine rather than directly in the caller.
     */
    fun setSheetState(heartSheetState: HeartSheetState) {
        viewModelScope.launch {
            sheetState.value = heartSheetState
        }
    }

    /**
     * State of the sheet shown when a liked name is also one of the partner's favourites.
     */
    data class HeartSheetState(
        var isVisible: Boolean,
        var body: String,
        var title: String
    )

    /**
     * connectToPartner runs on IO, and every repository call and flag change happens on Main. Any
     * exception, including one thrown by a repository call on Main, is swallowed by the catch
     * below.
     */
    private fun acceptInvite(linkId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val link = connectToPartner.execute(linkId)

                withContext(Dispatchers.Main) {
                    // A link is treated as connected once it names a partner; otherwise it takes
                    // the invite branch.
                    if (link.partnerId != null) {
                        // In the connected branch the order is: store the link, update the
                        // profile, refresh the name list, then fetch the link again from the
                        // repository.
                        kinderRepository.setPartnerLink(link)
                        kinderRepository.triggerProfileUpdate()
                        kinderRepository.triggerNameListRefresh()
                        kinderRepository.fetchPartnerLink()

                        // Emit event but only once
                        if (!hasShownPartnerConnected) {
                            kinderRepository.sendEvent(
                                KinderRepositoryImpl.PartnerLinkEvent.PartnerConnected
                            )
                            // Setting the flag after the event stops a second successful accept on
                            // this instance from sending PartnerConnected again.
                            hasShownPartnerConnected = true
                        }
                    } else {
                        kinderRepository.setPartnerLink(link)
                        kinderRepository.fetchPartnerLink()
                        if (!hasShownPartnerInvite) {
                            kinderRepository.sendEvent(
                                KinderRepositoryImpl.PartnerLinkEvent.PartnerInviteSend
                            )
                            hasShownPartnerInvite = true
                        }
                    }
                    // Both branches end here. syncGCMToken starts its own IO coroutine, so it does
                    // not block this Main block.
                    syncGCMToken()
                }
            } catch (error: Exception) {
                // Connection failures are ignored
            }
        }
    }

    /**
     * This is assigned through also before addObserver runs in init, and onCleared relies on it
     * being set.
     */
    private lateinit var appLifecycleObserver: AppLifecycleObserver

    init {
        // Use a single coroutine for all initialisations
        viewModelScope.launch {

            // Catching here keeps a migration failure from reaching the parent coroutine, where it
            // would cancel the sibling launches below.
            launch {
                try {
                    MigrateAndSyncAction(this@BabyNamesViewModel)()
                } catch (e: Exception) {
                    // Migration failures are ignored
                }
            }

            // For every non-null event, PartnerLinkEventCollector runs first. Then an invite calls
            // syncGCMToken, and a connection refreshes the profile and the name list.
            launch {
                try {
                    partnerLinkEvents.collect { event ->
                        // Home's heart sheet, once per event kind
                        event?.let { PartnerLinkEventCollector(this@BabyNamesViewModel).emit(it) }
                        when (event) {
                            KinderRepositoryImpl.PartnerLinkEvent.PartnerInviteSend -> syncGCMToken()
                            KinderRepositoryImpl.PartnerLinkEvent.PartnerConnected -> {
                                kinderRepository.refreshProfile()
                                // Trigger a name list refresh
                                kinderRepository.triggerNameListRefresh()
                            }
                            else -> {
                                // do nothing
                            }
                        }
                    }
                } catch (error: Exception) {
                    // Collection failures are ignored
                }
            }

            // The partner link is fetched once at startup; the lifecycle callback below fetches it
            // again later.
            launch {
                kinderRepository.fetchPartnerLink()
            }

            // The repository's name list, matches and partner favourites run while this lives
            launch {
                // ObserveRepoAction receives the ViewModel itself and runs as another child of the
                // startup coroutine.
                ObserveRepoAction(this@BabyNamesViewModel)()
            }
        }

        // Update UI state based on repository data
        cardListForDisplay.onEach { displayState ->
            _uiState.value = displayState
        }.launchIn(viewModelScope)

        // The callback launches in viewModelScope; onCleared takes the observer off the
        // process-wide lifecycle again.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            AppLifecycleObserver {
                // Each callback from AppLifecycleObserver launches a new partner-link fetch in
                // viewModelScope.
                viewModelScope.launch {
                    kinderRepository.fetchPartnerLink()
                }
            }.also { appLifecycleObserver = it }
        )

        // This is a second collector on the same repository event flow, with the same branches as
        // the one above. It has no PartnerLinkEventCollector call and no try/catch.
        viewModelScope.launch {
            kinderRepository.partnerLinkevents.collect { event ->
                when (event) {
                    KinderRepositoryImpl.PartnerLinkEvent.PartnerInviteSend -> syncGCMToken()
                    KinderRepositoryImpl.PartnerLinkEvent.PartnerConnected -> {
                        kinderRepository.refreshProfile()
                        kinderRepository.triggerNameListRefresh()
                    }
                    else -> {
                        // do nothing
                    }
                }

            }
        }


    }

    /**
     * Example: if the stored token is X and Firebase now returns Y, Y is sent to the server and
     * then stored. A later call finds them equal and does nothing. Storing only after a successful
     * send means a failed send is retried on the next call.
     */
    internal fun syncGCMToken() {
        viewModelScope.launch(Dispatchers.IO) {
            var gcmToken: String?

            try {
                // Tasks.await blocks the current thread, which is why this work runs on
                // Dispatchers.IO.
                gcmToken = Tasks.await(FirebaseMessaging.getInstance().token)

                val savedGcmToken = sharedPreferencesUtil.getValue(UtilConstants.GCM_TOKEN_KEY)

                if (savedGcmToken == null || gcmToken != savedGcmToken) {

                    gcmToken = Tasks.await(FirebaseMessaging.getInstance().token)

                    // A null token throws here, and the catch ends the attempt without storing
                    // anything.
                    kinderService.sendGCMToken(gcmToken!!)

                    sharedPreferencesUtil.storeString(UtilConstants.GCM_TOKEN_KEY, gcmToken)

                }

            } catch (e: Exception) {
                // Catch any other exceptions that might occur
                println("Something went wrong migrating")
            }
        }
    }

    /**
     * SyncLink and SyncFavourites are accepted but do nothing. Each navigation action emits its
     * target from a new coroutine.
     */
    fun dispatch(action: BabyNameAction) {
        when (action) {
            BabyNameAction.SyncLink,
            BabyNameAction.SyncFavourites -> {
            }

            is BabyNameAction.AcceptInvite -> {
                acceptInvite(action.linkId)
            }

            BabyNameAction.ShowMatches -> {
                viewModelScope.launch {
                    _navigationFlow.emit(BabyNameNavigationTarget.ShowMatches)
                }
            }

            BabyNameAction.ShowSettings -> {
                viewModelScope.launch {
                    _navigationFlow.emit(BabyNameNavigationTarget.ShowSettings)
                }
            }

            is BabyNameAction.ShowNameFilter -> {
                viewModelScope.launch {
                    _navigationFlow.emit(BabyNameNavigationTarget.ShowNameFilter)
                }
            }
        }
    }

    /**
     * The network monitor is stopped and the process-wide observer is removed before the ViewModel
     * clears its scope.
     */
    override fun onCleared() {
        networkMonitor.cleanup()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
        super.onCleared()
    }

    private fun <T> Flow<T>.asResultStateFlow(initialValue: Result<T>): StateFlow<Result<T>> =
        map<T, Result<T>> { Result.Success(it) }
            .catch { error ->
                emit(Result.Error(error))
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = initialValue,
            )

    /**
     * This returns a snapshot of the repository's current rejected list each time it is read; it
     * is not a stream.
     */
    val rejected: List<BabyNameModel>
        get() = kinderRepository.rejected.value

    /**
     * Emitting on refreshTrigger wakes combine with the current name list, and then the repository
     * is asked for a fresh list.
     */
    fun refresh() {
        viewModelScope.launch {
            refreshTrigger.emit(Unit)
            kinderRepository.triggerNameListRefresh()
        }
    }

    /**
     * The swiped item's gender goes through BabyGender.toGender and its value before the removal
     * model is built.
     */
    fun removeLikedName(lastSwipedItem: SwipedItem) {
        val removedName = BabyNameModel(
            lastSwipedItem.name,
            BabyGender.toGender(lastSwipedItem.gender).value
        )
        viewModelScope.launch {
            kinderRepository.removeLikedName(
                removedName
            )
        }
    }

    /**
     * The removal model is built the same way as in removeLikedName, but passed to the
     * repository's rejected-name removal.
     */
    fun removeRejectedName(lastSwipedItem: SwipedItem) {
        val removedName = BabyNameModel(
            lastSwipedItem.name,
            BabyGender.toGender(lastSwipedItem.gender).value
        )
        viewModelScope.launch {
            kinderRepository.removeRejected(
                removedName
            )
        }
    }

    companion object {
        private const val TAG = "BabyNamesViewModel"
    }

    /**
     * These steps run in order: clear the rejected list, update the profile, refresh the name
     * list, then call refresh(), which launches its own coroutine to emit on refreshTrigger.
     */
    fun resetRejected() {
        viewModelScope.launch {
            kinderRepository.clearRejected()
            kinderRepository.triggerProfileUpdate()
            kinderRepository.triggerNameListRefresh()
            refresh()
        }
    }

    /**
     * The card's isCustom flag is copied onto the model before it is added to the rejected names.
     */
    fun sendNameRejected(card: BabyNameCard) {
        viewModelScope.launch {
            kinderRepository.addRejected(BabyNameModel(card.name, BabyGender.toGender(card.gender))
                .apply { isCustom = card.isCustom })
        }
    }

    /**
     * Records the liked card, adds the name, sends the whole liked list over the message queue,
     * logs analytics, and then checks for a match.
     */
    fun sendNamesFavourited(card: BabyNameCard) {
        viewModelScope.launch {
            lastNameLiked.value = card
            val name = BabyNameModel(card.name, BabyGender.toGender(card.gender)).apply {
                isCustom = card.isCustom
            }
            kinderRepository.addLikedName(name)

            // This is read after addLikedName returns, and the full list is sent with each entry's
            // last flag set to false.
            val babyNames = kinderRepository.likedNames.value

            val namesFavourites = babyNames.map {
                WebSocketEvent.NameFavourite(it.name, it.gender, it.isCustom, false)
            }

            messageQueue.sendNamesFavourites(namesFavourites)

            AnalyticsUtil.trackMixPanelData(
                "Name favourited",
                ImmutableMapParameter.of("Gender", card.gender.displayName, "Name", card.name)
            )

            // A null favourites list counts as empty. Only the name is compared, so a liked boy's
            // "Alex" matches a partner's girl's "Alex".
            val isMatch = partnerFavorites.value.orEmpty().any {
                it.name == name.name
            }
            // On a match, the name is marked notified and stored as a match, the heart sheet is
            // shown with the match text, and ShowReview is emitted.
            if (isMatch) {
                name.isNotified = true
                kinderRepository.addMatch(name)
                sheetState.value = HeartSheetState(
                    true,
                    "${resourceManager.getString(R.string.matchNameText)} ${card.name}",
                    resourceManager.getString(R.string.matchTitle)
                )
                _navigationFlow.emit(BabyNameNavigationTarget.ShowReview)
            }
        }
    }

    /**
     * Returns true only when neither this user nor the partner has any purchased product. For
     * example, empty + empty gives true, while a single partner purchase gives false.
     */
    fun showAdViewIfRequired(): Boolean {

        val purchaseSet = kinderRepository.purchasedProducts.value
        val partnerSet = kinderRepository.partnerPurchasedProducts.value

        val set = purchaseSet + partnerSet

        return set.isEmpty()

    }

    /**
     * Hands the Activity straight to the review controller for a name match.
     */
    fun showReview(activity: Activity) {
        reviewController.onBabyNameMatch(activity)
    }

    /**
     * This calls fetchPartnerLink in a new coroutine, the same call made at startup and on
     * lifecycle callbacks.
     */
    fun triggerFetchProfile() {
        viewModelScope.launch {
            kinderRepository.fetchPartnerLink()
        }
    }

    /**
     * Requests a profile update from the repository in a new coroutine.
     */
    fun triggerUpdateProfile() {
        viewModelScope.launch {
            kinderRepository.triggerProfileUpdate()
        }
    }

}
