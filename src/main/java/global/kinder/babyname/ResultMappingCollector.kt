/*
 * Adapts a collector of Result values so that each plain value it receives arrives wrapped as
 * Result.Success.
 */
package global.kinder.babyname

import global.kinder.babyname.data.Result
import kotlinx.coroutines.flow.FlowCollector

class ResultMappingCollector<T>(private val collector: FlowCollector<Result<T>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Result.Success(value))
    }
}
