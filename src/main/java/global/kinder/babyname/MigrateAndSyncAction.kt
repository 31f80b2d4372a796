/*
 * Runs the migration only for a signed-in Firebase user, then syncs the GCM token.
 */
package global.kinder.babyname

import com.google.firebase.auth.FirebaseAuth

internal class MigrateAndSyncAction(private val viewModel: BabyNamesViewModel) {
    suspend operator fun invoke() {
        try {
            val user = FirebaseAuth.getInstance().currentUser
            if (user == null) {
                return
            }
            viewModel.migrateFromAWS.execute()
        } catch (e: Exception) {
            // A failed migration returns early, so the token sync is skipped.
            return
        }

        try {
            // Any failure of the token sync is swallowed.
            viewModel.syncGCMToken()
        } catch (e: Exception) {
        }
    }
}
