/*
 * Compares two card lists for DiffUtil. Cards with equal names count as the same item, and data
 * class equality over all four fields decides whether an item's content changed.
 */
package global.kinder.babyname.card

import androidx.recyclerview.widget.DiffUtil

class NameDiffCallback(
    private val old: List<BabyNameCard>,
    private val new: List<BabyNameCard>
) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    /**
     * Because matching uses the name alone, two cards with one name but different genders are
     * treated as one item and reported as changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        old[oldItemPosition].name == new[newItemPosition].name

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        old[oldItemPosition] == new[newItemPosition]
}
