package global.kinder.babyname.data

import global.kinder.babyinfo.BabyInformationModel
import global.kinder.babyname.BabyNameModel
import global.kinder.model.Link
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * A custom Flow implementation that combines multiple input flows and
 * creates a formatted string representation of the combined state.
 *
 * This class takes an array of flows and combines them into a single
 * flow using `combine`, then transforms the combined data
 * into a formatted string using `trimMargin`.
 */
public class CombinedLogFlow(
    private val flows: Array<Flow<*>>
) : Flow<String> {

    /**
     * Collects values from the combined flows and emits formatted strings.
     *
     * Each emission contains a formatted string representation of the current state
     * of all input flows, presenting them in a readable log format.
     *
     * @param collector FlowCollector that receives the formatted string emissions
     */
    public override suspend fun collect(collector: FlowCollector<String>) {
        // combine waits until every flow has emitted once, then emits again on each change of any
        // flow. The array needs at least nine flows in the order read below, and any extra flows
        // are ignored.
        combine(*flows) { values ->
            val matches = (values[0] as List<BabyNameModel>)
            // Only the List type is checked here. A wrong element type fails later, when the name
            // is read in the string.
            val nameList = (values[1] as List<BabyNameModel>)
            val rejected = (values[2] as List<BabyNameModel>)
            val likedNames = (values[3] as List<BabyNameModel>)
            // A null info prints as "null, null".
            val babyInfo = (values[4] as BabyInformationModel?)
            val languages = (values[5] as List<String>)
            val partnerLink = (values[6] as Link?)
            val favorites = (values[7] as List<BabyNameModel>)
            val products = values[8] as Set<String>

            """
            |Logging current Flow values:
            |Matches: ${matches.joinToString { it.name }}
            |Name List: ${nameList.joinToString { it.name }}
            |Rejected: ${rejected.joinToString { it.name }}
            |Liked Names: ${likedNames.joinToString { it.name }}
            |Baby Info: ${babyInfo?.lastName}, ${babyInfo?.CSVMappedBabyGender}
            |Languages: ${languages.joinToString()}
            |Partner Link: ${partnerLink?.linkId}
            |Partner Favourites: ${favorites.joinToString { it.name }}
            |Purchased Products: ${products.joinToString { it }}
            """.trimMargin()
        }.collect(collector)
    }
}
