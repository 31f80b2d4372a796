/*
 * Describes a purchased in-app product by id, title and abbreviation as a non-section list item,
 * with an isEnabled flag set by the caller and changeable later.
 */
package global.kinder.model

import global.kinder.adapters.ListItem

import kotlin.jvm.JvmField

class PurchasedIAPProduct(
    @JvmField val productId: String,
    @JvmField val title: String,
    @JvmField val abbrevation: String,
    var isEnabled: Boolean
) : ListItem {
    override fun getImageResource(): Int = 0
    
    override fun getTitleResource(): Int = 0
    
    override fun isSection(): Boolean = false
}
