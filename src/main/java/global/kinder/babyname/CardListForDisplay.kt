/*
 * Suspending function taking a collector of card-creation UI states; its body only references the
 * Loading state.
 */
package global.kinder.babyname

import kotlinx.coroutines.flow.FlowCollector

suspend fun cardListForDisplay(
    collector: FlowCollector<BabyNameUIState.CreateCardsBabyNameUIState>
) {
    BabyNameUIState.CreateCardsBabyNameUIState.Loading
}
