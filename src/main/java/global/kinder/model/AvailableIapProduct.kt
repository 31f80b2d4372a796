/*
 * Describes one in-app product offered for sale, with id, numeric and formatted price, title and
 * abbreviation, shown as a non-section list item.
 */
package global.kinder.model

import global.kinder.adapters.ListItem

import kotlin.jvm.JvmField

class AvailableIapProduct(
    @JvmField val productId: String,
    val priceValue: Double,
    @JvmField val priceText: String,
    @JvmField val title: String,
    @JvmField val abbrevation: String
) : ListItem {
    /**
     * Starts false on every new instance and stays mutable after construction.
     */
    var isEnabled = false

    override fun getImageResource(): Int = 0

    override fun getTitleResource(): Int = 0

    override fun isSection(): Boolean = false
}
