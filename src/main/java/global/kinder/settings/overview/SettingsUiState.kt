/*
 * Immutable settings screen state holding only the delete-account dialog flag.
 */
package global.kinder.settings.overview

data class SettingsUiState(
    val showDeleteDialog: Boolean = false
)
