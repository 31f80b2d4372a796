/*
 * Keeps one Boolean per user id in the user_preferences DataStore; both methods derive the same
 * key from the id, so a saved value reads back under it.
 */
package global.kinder.babyname

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

private val Context.dataStore by preferencesDataStore(name = "user_preferences")

class UserPreferences @Inject constructor(
    @ApplicationContext val context: Context
) {

    suspend fun getBooleanForUser(userId: String): Boolean {
        val key = booleanPreferencesKey("boolean_for_user_$userId")

        // Takes one snapshot instead of observing; an unset key returns false.
        val prefs = context.dataStore.data.first()
        return prefs[key] ?: false
    }

    suspend fun saveBooleanForUser(userId: String, value: Boolean) {
        val key = booleanPreferencesKey("boolean_for_user_$userId")

        // edit applies the change atomically and suspends until it is written.
        context.dataStore.edit { prefs ->
            prefs[key] = value
        }
    }
}
