/*
 * Holds a name list's abbreviation, iOS and Android product identifiers, name localizations,
 * locales and version.
 */
package global.kinder.api

data class NameList(
	val abbreviation: String,
	val iosProductIdentifier: String,
	val androidSku: String,
	val nameLocalizations: Map<String, String>,
	val locales: List<String>,
	val version: String,
	val name: String
)
