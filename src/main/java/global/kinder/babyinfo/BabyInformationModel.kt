/*
 * Holds a baby's gender and last name as a serializable model, with a CSV gender code.
 */
package global.kinder.babyinfo

import global.kinder.model.BabyGender
import kotlinx.serialization.Serializable

@Serializable

data class BabyInformationModel(
    val gender: BabyGender,
    val lastName: String
) {
    /**
     * GIRL maps to "f", BOY maps to "m", and any other gender maps to "unknown".
     */
    val CSVMappedBabyGender: String
        get() = when (gender) {
            BabyGender.GIRL -> "f"
            BabyGender.BOY -> "m"
            else -> "unknown"
        }
}
