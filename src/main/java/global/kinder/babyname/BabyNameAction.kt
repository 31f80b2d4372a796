/*
 * Lists the user actions the baby-name screens can dispatch; only accepting an invite carries
 * data, the link id.
 */
package global.kinder.babyname

sealed class BabyNameAction {
    data class AcceptInvite(val linkId: String) : BabyNameAction()
    data object ShowSettings : BabyNameAction()
    data object SyncLink : BabyNameAction()
    data object SyncFavourites : BabyNameAction()
    data object ShowMatches : BabyNameAction()
    data object ShowNameFilter : BabyNameAction()
}
