/*
 * Serializable payload holding a baby gender, a last name and purchase strings.
 */
package global.kinder.connect

import global.kinder.model.BabyGender
import kotlinx.serialization.Serializable

@Serializable
data class InvitePartnerLink(
    val gender: BabyGender,
    val lastName: String,
    val purchases: List<String>,
)
