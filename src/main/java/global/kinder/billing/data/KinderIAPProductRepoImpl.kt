/*
 * Fills the SKU-to-entry map once, when the singleton is constructed, from the name-list info plus
 * one fixed entry; getAbbreviationBySku then reads only that map.
 */
package global.kinder.billing.data

import global.kinder.api.NameListManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class KinderIAPProductRepoImpl @Inject public constructor(
    private val nameListManager: NameListManager,
) : KinderIAPProductRepo {

    override val iapProductMap: Map<String, NameListEntry>

    init {
        iapProductMap = buildMap {
            val nameLists = nameListManager.getNameListInfo()
            // A null result leaves the catalogue-wide entry as the only one, and when two lists
            // share a SKU the later one wins.
            nameLists?.also {
                it.forEach { nameList ->
                    val entry = NameListEntry(name = nameList.abbreviation, androidSku = nameList.androidSku)
                    put(nameList.androidSku, entry)
                }
            }
            val allProductsEntry = NameListEntry(
                name = ALL_AS_LANGUAGE,
                androidSku = ALL_PRODUCTS_SKU
            )
            // Put last, so it replaces any list entry whose SKU equals ALL_PRODUCTS_SKU.
            put(ALL_PRODUCTS_SKU, allProductsEntry)
        }
    }

    public fun getAbbreviationBySku(sku: String): String? = iapProductMap[sku]?.name

    public companion object {
        public val ALL_AS_LANGUAGE: String = "all"
        public val ALL_PRODUCTS_SKU: String = "com.getkinderapp.all"
    }
}
