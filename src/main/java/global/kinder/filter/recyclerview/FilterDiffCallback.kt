/*
 * Tells DiffUtil how FilterItem lists changed, matching identity by subtype plus key and contents
 * by data-class equality.
 */
package global.kinder.filter.recyclerview

import androidx.recyclerview.widget.DiffUtil

class FilterDiffCallback(
    private val oldItems: List<FilterItem>,
    private val newItems: List<FilterItem>
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame accepted, so both sides share a
        // subtype. Equality covers every field, so a purchased product whose isEnabled flips
        // counts as changed.
        return when(val old = oldItems[oldItemPosition]) {
            is FilterItem.Section -> old == newItems[newItemPosition]
            is FilterItem.PurchasedProductItem -> old == newItems[newItemPosition]
            is FilterItem.AvailableProductItem -> old == newItems[newItemPosition]
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]

        // Items of different subtypes never match, so a product moving from available to purchased
        // is a removal plus an insertion.
        return if (old is FilterItem.Section && new is FilterItem.Section) {
            old.text == new.text
        } else if (old is FilterItem.PurchasedProductItem && new is FilterItem.PurchasedProductItem) {
            old.iapProduct.productId == new.iapProduct.productId
        } else if (old is FilterItem.AvailableProductItem && new is FilterItem.AvailableProductItem) {
            old.iapProduct.productId == new.iapProduct.productId
        } else {
            false
        }
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

}
