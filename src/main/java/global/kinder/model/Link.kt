/*
 * Serializable link record holding last name, link id, gender, optional partner and connection
 * ids, and the partner's purchase ids; every field is mutable.
 */
package global.kinder.model

import kotlinx.serialization.Serializable

@Serializable
data class Link(
    @JvmField var lastName: String,
    @JvmField var linkId: String,
    @JvmField var gender: BabyGender,
    @JvmField var partnerId: String? = null,
    @JvmField var partnerPurchases: MutableSet<String>,
    @JvmField var partnerConnectionId: String? = null
)
