/*
 * Emits the create-cards error state to the collector; details of the thrown exception are not
 * passed on.
 */
package global.kinder.babyname

import kotlinx.coroutines.flow.FlowCollector

internal class CreateCardsErrorAction {
    suspend operator fun invoke(collector: FlowCollector<BabyNameUIState.CreateCardsBabyNameUIState>, e: Throwable) {
        collector.emit(BabyNameUIState.CreateCardsBabyNameUIState.CreateCardsError)
    }
}
