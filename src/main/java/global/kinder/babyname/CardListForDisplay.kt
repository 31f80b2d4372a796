package global.kinder.babyname

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only references Loading; the given collector is never called here.
 */
suspend fun cardListForDisplay(
    list: FlowCollector<BabyNameUIState.CreateCardsBabyNameUIState>
) {
    BabyNameUIState.CreateCardsBabyNameUIState.Loading
}
