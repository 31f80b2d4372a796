/*
 * Presents a flow as a flow of Results: upstream values pass through ResultMappingCollector as
 * Result.Success, and upstream exceptions are not caught here.
 */
package global.kinder.babyname

import global.kinder.babyname.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultMappingFlow<T>(private val flow: Flow<T>): Flow<Result<T>> {
    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        flow.collect(ResultMappingCollector(collector))
    }
}
