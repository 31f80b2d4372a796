package global.kinder.babyname.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that receives the log strings of the combined flow values.
 *
 * This object implements the `FlowCollector<String>` interface and
 * discards each value emitted by the flow.
 */
public object LogFlowValuesCollector : FlowCollector<String> {

    /**
     * Receives a value emitted from the collected Flow.
     *
     * @param value The string value emitted from the collected Flow.
     */
    public override suspend fun emit(value: String) {
        // Values are discarded.
    }
}
