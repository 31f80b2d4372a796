/*
 * Sealed hierarchy of baby-name screen states, so a `when` over it must handle every case. The
 * card-creation states share a nested parent, so a consumer can match loading, empty, success and
 * error as one group.
 */
package global.kinder.babyname

import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.card.BabyNameCard
import global.kinder.model.Link

sealed class BabyNameUIState {

    data object Initial : BabyNameUIState()

    sealed class CreateCardsBabyNameUIState : BabyNameUIState() {

        data object Loading : CreateCardsBabyNameUIState()

        data object EmptyNameList : CreateCardsBabyNameUIState()

        /**
         * The success case pairs the card list with a last-name string.
         */
        data class CreateCards(
            val babyCardNameList: List<BabyNameCard>,
            val lastName: String,
        ) : CreateCardsBabyNameUIState()

        data object CreateCardsError : CreateCardsBabyNameUIState()
    }

    data class SyncFavourites(
        val partnerFavorites: List<BabyNameModel>?,
    ) : BabyNameUIState()

    data class SyncLink(
        val link: Link,
    ) : BabyNameUIState()

    data object LinkUpdated : BabyNameUIState()

    data object LinkDeleted : BabyNameUIState()

    data class AcceptInvite(
        val createCardsAfterLink: Boolean,
        val babyInfo: BabyInformationModel,
    ) : BabyNameUIState()

    data object AcceptInviteError : BabyNameUIState()

    data object ShowMatchesError : BabyNameUIState()

}
