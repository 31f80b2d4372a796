/*
 * Holds one in-app product's identifier, display texts, numeric price and abbreviation.
 */
package global.kinder.filter.model

data class IapProduct(
    val productId: String,
    val priceText: String,
    val title: String,
    val priceValue: Double,

    val abbreviation: String,
)
