/*
 * Pairs a name with a gender string, marked serializable for kotlinx.serialization.
 */
package global.kinder.api

import kotlinx.serialization.Serializable

@Serializable
data class NameGender(val name: String, val gender: String)
