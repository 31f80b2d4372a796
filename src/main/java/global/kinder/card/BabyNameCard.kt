/*
 * Immutable card data whose generated equality compares all four fields, which NameDiffCallback
 * uses to detect changed cards.
 */
package global.kinder.card

data class BabyNameCard(
        val name: String,
        val lastName: String,
        val gender: String,
        val isCustom: Boolean)
