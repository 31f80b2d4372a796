/*
 * Flattens the names into one list for a sectioned adapter: a single pass splits them by gender,
 * each group is sorted by name, and boys then girls follow their own header.
 */
package global.kinder.match

import global.kinder.adapters.BoyListHeaderSection
import global.kinder.adapters.GirlListHeaderSection
import global.kinder.adapters.ListItem
import global.kinder.babyname.BabyNameModel
import global.kinder.babyname.Gender

/**
 * Groups the names into sorted boy and girl sections, each preceded by its header.
 * Names of unknown gender are left out.
 */
fun filterNames(names: List<BabyNameModel>): ArrayList<ListItem> {
    val items = ArrayList<ListItem>()
    // Empty input yields an empty list.
    if(names.isNotEmpty()) {
        val boyNames = mutableListOf<BabyNameModel>()
        val girlNames = mutableListOf<BabyNameModel>()

        names.forEach { item ->
            when(item.gender) {
                Gender.M -> boyNames.add(item)
                Gender.F -> girlNames.add(item)
                Gender.UNKNOWN -> {}
            }
        }
        // sortBy is stable, so equal names keep their input order, and a single entry needs no
        // sort.
        if (boyNames.size > 1) {
            boyNames.sortBy { it.name }
        }
        if (girlNames.size > 1) {
            girlNames.sortBy { it.name }
        }

        // A header is added only for a non-empty group, so input with only girls starts with
        // GirlListHeaderSection.
        if (boyNames.isNotEmpty()) {
            items.add(BoyListHeaderSection())
            items.addAll(boyNames)
        }
        if (girlNames.isNotEmpty()) {
            items.add(GirlListHeaderSection())
            items.addAll(girlNames)
        }
    }
    return items
}
