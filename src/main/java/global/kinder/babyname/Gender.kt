package global.kinder.babyname

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Gender(@JvmField val value: String) {
    // @SerialName sets the serialized form of each constant; for UNKNOWN it differs from value.
    @SerialName("m") M("m"),
    @SerialName("f") F("f"),
    @SerialName("unknown") UNKNOWN("Unknown"),
}
