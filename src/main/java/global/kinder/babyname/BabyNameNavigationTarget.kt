/*
 * Closed set of navigation destinations for the baby-name feature; each is a stateless singleton.
 */
package global.kinder.babyname

sealed class BabyNameNavigationTarget {

    data object ShowReview : BabyNameNavigationTarget()

    data object ShowMatches : BabyNameNavigationTarget()

    data object ShowNameFilter : BabyNameNavigationTarget()

    data object ShowSettings : BabyNameNavigationTarget()
}
