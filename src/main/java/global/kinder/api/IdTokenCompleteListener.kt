/*
 * Turns the completion of a Firebase ID-token task into a single resume of a coroutine
 * continuation, with either the token string or an exception.
 */
package global.kinder.api

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.GetTokenResult

import global.kinder.api.exception.UserNotLoggedInException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

// Resumes the continuation with the ID token, or with the failure of the token task
internal class IdTokenCompleteListener(
    private val continuation: CancellableContinuation<String>
) : OnCompleteListener<GetTokenResult> {
    override fun onComplete(task: Task<GetTokenResult>) {
        // A task that succeeds but carries a null result or token becomes an
        // IllegalStateException, so callers never receive null.
        if (task.isSuccessful) {
            val idToken = task.result?.token
            if (idToken != null) {
                continuation.resume(idToken)
            } else {
                continuation.resumeWithException(IllegalStateException("ID Token is null"))
            }
        } else {
            // An invalid-user failure is mapped to UserNotLoggedInException, the same error the
            // service throws when no user is signed in; other failures pass through, with a
            // fallback when the task reports none.
            if (task.exception is FirebaseAuthInvalidUserException) {
                continuation.resumeWithException(UserNotLoggedInException())
            } else {
                continuation.resumeWithException(task.exception ?: IllegalStateException("Unknown error getting ID Token"))
            }
        }
    }
}
