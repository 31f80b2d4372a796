/*
 * Row pairing a required gender with an optional starting letter and an optional maximum length;
 * equality compares all three.
 */
package global.kinder.model

import global.kinder.adapters.ListItem

data class FilterOptionsRow(
    val babyGender: BabyGender,
    val startLetter: Char?,
    val maxLength: Int?
) : ListItem {
    override fun getImageResource(): Int = 0

    override fun getTitleResource(): Int = 0

    override fun isSection(): Boolean = false
}
