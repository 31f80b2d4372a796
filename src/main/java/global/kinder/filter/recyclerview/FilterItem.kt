/*
 * Sealed row model for the filter list, whose data-class equality drives the diff callback's
 * content checks.
 */
package global.kinder.filter.recyclerview

import global.kinder.filter.model.IapProduct

sealed class FilterItem {
    data class Section(val text: String): FilterItem()

    data class PurchasedProductItem(val iapProduct: IapProduct, val isEnabled: Boolean): FilterItem()

    data class AvailableProductItem(val iapProduct: IapProduct): FilterItem()
}
