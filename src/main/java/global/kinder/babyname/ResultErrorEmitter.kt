/*
 * Wraps a caught throwable in Result.Error and emits it to the given collector.
 */
package global.kinder.babyname

import global.kinder.babyname.data.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ResultErrorEmitter {
    suspend operator fun invoke(collector: FlowCollector<Result<Nothing>>, e: Throwable) {
        collector.emit(Result.Error(e))
    }
}
