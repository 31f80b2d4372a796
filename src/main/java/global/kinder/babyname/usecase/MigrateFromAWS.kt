/*
 * Runs a per-user migration of data tied to an AWS Cognito identity. It reads the Cognito identity
 * id, and if a Firebase user is signed in and the user has no saved migrated flag, it asks the
 * service to migrate that identity. Only an HTTP 200 response clears the Cognito cache and marks
 * the uid as migrated, so any other status lets the next call try again.
 */
package global.kinder.babyname.usecase

import android.content.Context

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.google.firebase.auth.FirebaseAuth

import dagger.hilt.android.qualifiers.ApplicationContext

import global.kinder.api.KinderService
import global.kinder.babyname.UserPreferences
import global.kinder.util.UtilConstants

import io.ktor.http.HttpStatusCode

import javax.inject.Inject

class MigrateFromAWS @Inject constructor(
    @ApplicationContext private val appContext: Context,
    val kinderService: KinderService,
    private val userPreferences: UserPreferences
) {

    suspend fun execute() {
        try {
            val awsClient =
                CognitoCachingCredentialsProvider(
                    appContext,
                    "us-east-1:00000000-0000-0000-0000-000000000000",
                    UtilConstants.DEFAULT_REGION

                )

            val referenceId = awsClient.identityId

            // With no signed-in Firebase user there is no uid to key the migrated flag on, so
            // nothing is done.
            val user = FirebaseAuth.getInstance().currentUser ?: return
            val uid = user.uid
            if (uid == null) {
                return
            }

            // Without a Cognito identity id there is nothing to send to the service, so the method
            // stops here.
            if (referenceId == null) {
                return
            }

            // Skip users whose AWS data was already migrated
            val hasMigrated = userPreferences.getBooleanForUser(uid)
            // Nothing stored for this user reads as false, so only a saved true skips.
            if (hasMigrated) {
                return
            }

            val response = kinderService.migrate(referenceId)
            if (response.status == HttpStatusCode.OK) {
                // The cache is cleared and true is saved only on OK, and both happen in this
                // order.
                awsClient.clear()
                userPreferences.saveBooleanForUser(uid, true)
            }

        } catch (e: Exception) {
            // Every Exception from the provider, the preferences or the request ends here and is
            // only printed, so execute does not rethrow it.
            println("Something went wrong migrating")
        }
    }
}
