/*
 * Lists three baby genders that serialize under names matching their display names, and maps both
 * ways to the Gender enum: M to BOY, F to GIRL, UNKNOWN to UNKNOWN.
 */
package global.kinder.model

import global.kinder.babyname.Gender

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BabyGender(val displayName: String) {
    @SerialName("Boy")
    BOY("Boy"),
    @SerialName("Girl")
    GIRL("Girl"),
    @SerialName("Unknown")
    UNKNOWN("Unknown");

    /**
     * Visible to Java as getName; for example, GIRL.getName() returns "Girl".
     */
    @JvmName("getName") fun getName() = displayName
    
    companion object {
        /**
         * Both conversions use a when with no else branch, so a new constant in either enum stops
         * compilation until it is mapped.
         */
        @JvmStatic
        fun toBabyGender(gender: Gender): BabyGender = when (gender) {
            Gender.M -> BOY
            Gender.F -> GIRL
            Gender.UNKNOWN -> UNKNOWN
        }
        
        @JvmStatic
        fun toGender(babyGender: BabyGender): Gender = when (babyGender) {
            BOY -> Gender.M
            GIRL -> Gender.F
            UNKNOWN -> Gender.UNKNOWN
        }
    }
}
