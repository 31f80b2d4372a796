/*
 * Shows a mixed list of section headers and in-app product rows in a RecyclerView. setData diffs
 * the incoming list against the current one, dispatches the changes, then replaces the stored
 * list. getItemViewType maps each FilterItem subtype to a view type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts it back and binds the item. Purchased and available
 * products share one holder class and item view.
 */
package global.kinder.filter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import global.kinder.R
import global.kinder.databinding.IapProductItemViewBinding
import global.kinder.filter.recyclerview.viewholder.IapProductViewHolder
import global.kinder.filter.recyclerview.viewholder.SectionViewHolder
import global.kinder.filter.view.IapProductItemView

class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * The purchased and available view types differ only in which bind overload receives the
         * item.
         */
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_PURCHASED_PRODUCT = 1
        private const val VIEW_TYPE_AVAILABLE_PRODUCT = 2
    }

    private val dataSet = mutableListOf<FilterItem>()

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over the sealed FilterItem, so a new subtype will not compile here until it
        // gets a view type.
        return when (val filterItem = dataSet[position]) {
            is FilterItem.Section -> VIEW_TYPE_SECTION
            is FilterItem.PurchasedProductItem -> VIEW_TYPE_PURCHASED_PRODUCT
            is FilterItem.AvailableProductItem -> VIEW_TYPE_AVAILABLE_PRODUCT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold only because onCreateViewHolder created the holder class matching
        // this same view type.
        when (getItemViewType(position)) {
            VIEW_TYPE_SECTION -> {
                holder as SectionViewHolder
                holder.bind(dataSet[position] as FilterItem.Section)
            }
            VIEW_TYPE_PURCHASED_PRODUCT -> {
                holder as IapProductViewHolder
                holder.bind(dataSet[position] as FilterItem.PurchasedProductItem)
            }
            VIEW_TYPE_AVAILABLE_PRODUCT -> {
                holder as IapProductViewHolder
                holder.bind(dataSet[position] as FilterItem.AvailableProductItem)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION -> {
                val sectionHeader = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.filter_section_header, null) as TextView
                SectionViewHolder(sectionHeader)
            }

            VIEW_TYPE_PURCHASED_PRODUCT, VIEW_TYPE_AVAILABLE_PRODUCT -> {
                val binding = IapProductItemViewBinding.bind(IapProductItemView(parent.context))
                IapProductViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown ViewType")
        }
    }

    fun setData(newData: List<FilterItem>) {
        // The diff must be computed while dataSet still holds the old items, which is why clearing
        // comes after it.
        val diffResult = DiffUtil.calculateDiff(FilterDiffCallback(dataSet, newData))
        diffResult.dispatchUpdatesTo(this)

        dataSet.clear()
        dataSet.addAll(newData)
    }
}
