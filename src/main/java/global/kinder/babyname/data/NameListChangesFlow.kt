package global.kinder.babyname.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that processes changes to the user's name list by filtering and validating names
 * against available IAP (In-App Purchase) products.
 *
 * This flow takes a stream of name lists from an upstream source and filters out any names
 * that don't have corresponding IAP products, as well as the special "all" entry.
 *
 * Time Complexity: O(n*m) for each emission, where n is the number of names in the list
 * and m is the number of IAP products
 * Space Complexity: O(n) for each emission, creating a new filtered list
 */
public class NameListChangesFlow(
    private val upstream: Flow<List<String>>,
    private val repo: KinderRepositoryImpl
) : Flow<List<String>> {

    /**
     * Collects name list changes from the upstream flow and emits filtered lists.
     *
     * This method processes each emitted list by dropping the "all" entry and any names
     * without corresponding IAP products.
     *
     * @param collector FlowCollector that receives the filtered lists
     */
    public override suspend fun collect(collector: FlowCollector<List<String>>) {
        // The product map is read again for every upstream list, so a product change shows only
        // with the next list.
        upstream.collect { nameList ->
            val newList = nameList.filter { name ->
                name != "all" && repo.kinderIAPProductRepo.iapProductMap.values.any { it.name == name }
            }
            // Emits once per upstream list, even when the filter leaves it empty; duplicate names
            // pass through.
            collector.emit(newList)
        }
    }
}
