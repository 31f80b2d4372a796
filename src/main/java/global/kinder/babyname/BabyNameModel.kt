/*
 * Holds one baby name with its gender and two flags; it is serializable and is shown as a list
 * item that is never a section.
 */
package global.kinder.babyname

import global.kinder.adapters.ListItem
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class BabyNameModel(@JvmField val name: String, @JvmField var gender: Gender, @JvmField var isNotified: Boolean = false, @JvmField var isCustom: Boolean = false) :
    ListItem {
    // Additional constructor to support String type for gender
    @JvmOverloads
    constructor(name: String, gender: String, isNotified: Boolean = false, isCustom: Boolean = false) : this(
        name,
        Gender.valueOf(gender.uppercase(Locale.ROOT)),
        isNotified,
        isCustom
    )

    override fun getImageResource(): Int = 0
    override fun getTitleResource(): Int = 0
    override fun isSection(): Boolean = false

    /**
     * Equality is the name, ignoring case, plus the gender, so isNotified and isCustom never
     * affect it; "Anna" and "ANNA" with the same gender are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BabyNameModel) return false
        return name.equals(other.name, ignoreCase = true) && gender == other.gender // Comparing gender directly
    }

    /**
     * Lowercases the name under the root locale so that names which are equal ignoring case also
     * hash alike.
     */
    override fun hashCode(): Int {
        return name.lowercase(Locale.ROOT).hashCode() * 31 + gender.hashCode() // Including gender in hash
    }
}
