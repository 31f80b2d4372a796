/*
 * Tells DiffUtil how two card lists relate: cards with equal names count as the same item. Such a
 * card counts as changed, and gets rebound, when any other field differs.
 */
package global.kinder.card

import androidx.recyclerview.widget.DiffUtil

class NameDiffCallback(private val old: List<BabyNameCard>, private val new: List<BabyNameCard>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean = old[oldPosition].name == new[newPosition].name

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean = old[oldPosition] == new[newPosition]

}
