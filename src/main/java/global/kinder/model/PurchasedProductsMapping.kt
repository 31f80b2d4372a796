/*
 * Holds one product's name, abbreviation and iOS and Android store identifiers, with JSON keys
 * given for Gson; the two set properties read as empty rather than null.
 */
package global.kinder.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class PurchasedProductsMapping {

    @SerializedName("name")
    var name: String? = null
    @SerializedName("abbreviation")
    var abbreviation: String? = null
    @SerializedName("iosProductIdentifier")
    var iosProductIdentifier: String? = null
    @SerializedName("androidSku")
    var androidSku: String? = null
    /**
     * The getter turns a stored null into an empty set, so callers can iterate without checks; the
     * setter still accepts null.
     */
    @SerializedName("obsoleteProductIdentifiers")
    var obsoleteProductIdentifiers: Set<String>? = null
        get() = field ?: setOf()

    @SerializedName("locales")
    var locales: Set<String>? = null
        get() = field ?: setOf()
}
