/*
 * Holds a product's abbreviation and its Android SKU, as stored in the SKU map.
 */
package global.kinder.billing.data

public data class NameListEntry(
    val name: String,
    val androidSku: String
)
