/*
 * One-shot UI effects for partner connection; the only case is a toast.
 */
package global.kinder.settings.connect

sealed class PartnerConnectionEffect {
    data class ShowToast(val message: String) : PartnerConnectionEffect()
}
