/*
 * Exposes the backend endpoints as suspend calls, each requiring a signed-in Firebase user. Every
 * method reads the current user and throws when there is none. It then awaits an ID token through
 * getIdTokenSuspend and passes URL, HTTP method, optional JSON body and that token to
 * KinderClient.sendRequest, returning the response. JSON bodies are built with encodeDefaults, so
 * fields left at their default values are still sent. The class holds only the injected client,
 * and the base URL is resolved again on each request.
 */
package global.kinder.api

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import global.kinder.api.exception.UserNotLoggedInException
import global.kinder.connect.InvitePartnerLink

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Suspends until the token task completes. forceRefresh defaults to true, and no caller here
 * overrides it, so every request asks Firebase for a newly issued token rather than a cached one.
 */
suspend fun FirebaseUser.getIdTokenSuspend(forceRefresh: Boolean = true): String {
    return suspendCancellableCoroutine { continuation ->
        getIdToken(forceRefresh)
            .addOnCompleteListener(IdTokenCompleteListener(continuation))
    }
}

/**
 * One shared instance wraps the injected client, and because the methods keep no mutable state,
 * concurrent calls do not affect each other.
 */
@Singleton
class KinderService @Inject constructor (
    private val kinderClient: KinderClient
) {

    /**
     * POSTs with no body. The id is placed in the path as given, so cognitoId "abc" yields
     * $BASE_URL/migrate/abc.
     */
    suspend fun migrate(cognitoId: String): HttpResponse {
        val user = FirebaseAuth.getInstance().currentUser ?: throw UserNotLoggedInException()
        val token = user.getIdTokenSuspend()
        return kinderClient.sendRequest(
            url = "$BASE_URL/migrate/$cognitoId",
            method = HttpMethod.Post,
            body = null,
            authHeader = token
        )
    }

    suspend fun getProfile(idToken: String): HttpResponse {
        val user = FirebaseAuth.getInstance().currentUser ?: throw UserNotLoggedInException()
        val token = user.getIdTokenSuspend()
        val response = kinderClient.sendRequest(
            url = "$BASE_URL/profile",
            method = HttpMethod.Get,
            authHeader = token
        )

        // The body is read but not used further
        response.body<Any?>()
        return response
    }

    /**
     * The update is encoded with encodeDefaults = true, so properties still holding their default
     * values appear in the PUT body.
     */
    suspend fun updateProfile(userData: UserProfileUpdateBody, idToken: String): HttpResponse {
        val firebaseUser = FirebaseAuth.getInstance().currentUser ?: throw UserNotLoggedInException()
        val token = firebaseUser.getIdTokenSuspend()
        val response = kinderClient.sendRequest(
            url = "$BASE_URL/profile",
            method = HttpMethod.Put,
            body = Json { encodeDefaults = true }.encodeToString(userData),
            authHeader = token
        )
        // The body is read but not used further
        response.body<Any?>()
        return response
    }

    /**
     * GET with an explicit null body, and the path keeps the spelling partnerfavourites.
     */
    suspend fun getPartnerFavorites(): HttpResponse {
        val user = FirebaseAuth.getInstance().currentUser ?: throw UserNotLoggedInException()
        val token = user.getIdTokenSuspend()
        return kinderClient.sendRequest(
            url = "$BASE_URL/partnerfavourites",
            method = HttpMethod.Get,
            body = null,
            authHeader = token
        )
    }

    /**
     * Serializes the InvitePartnerLink as the JSON body of a POST to /invite.
     */
    suspend fun getInvitePartnerLink(inviteParnerLink: InvitePartnerLink, idToken: String): HttpResponse {
        val user = FirebaseAuth.getInstance().currentUser ?: throw UserNotLoggedInException()
        val token = user.getIdTokenSuspend()
        return kinderClient.sendRequest(
            url = "$BASE_URL/invite",
            method = HttpMethod.Post,
            body = Json { encodeDefaults = true }.encodeToString(inviteParnerLink),
            authHeader = token
        )
    }

    /**
     * linkId is inserted into the path, so "42" requests $BASE_URL/link/42. deleteLink uses the
     * same path with DELETE.
     */
    suspend fun getLink(linkId: String): HttpResponse {
        val user = FirebaseAuth.getInstance().currentUser ?: throw UserNotLoggedInException()
        val token = user.getIdTokenSuspend()
        return kinderClient.sendRequest(
            url = "$BASE_URL/link/$linkId",
            method = HttpMethod.Get,
            body = null,
            authHeader = token
        )
    }

    /**
     * purchases is sent as a bare JSON array: listOf("a", "b") becomes ["a","b"], and an empty
     * list sends [].
     */
    suspend fun postAcceptLink(linkId: String, purchases: List<String>, idToken: String): HttpResponse {
        val user = FirebaseAuth.getInstance().currentUser ?: throw UserNotLoggedInException()
        val token = user.getIdTokenSuspend()
        return kinderClient.sendRequest(
            url = "$BASE_URL/accept/$linkId",
            method = HttpMethod.Post,
            body = Json { encodeDefaults = true }.encodeToString(purchases),
            authHeader = token
        )
    }

    /**
     * No id appears in the path, so the server can only tell which profile to delete from the
     * token.
     */
    suspend fun deleteProfile(): HttpResponse {
        val user = FirebaseAuth.getInstance().currentUser ?: throw UserNotLoggedInException()
        val token = user.getIdTokenSuspend()
        return kinderClient.sendRequest(
            url = "$BASE_URL/profile",
            method = HttpMethod.Delete,
            body = null,
            authHeader = token
        )
    }

    suspend fun deleteLink(linkId: String, idToken: String): HttpResponse {
        val user = FirebaseAuth.getInstance().currentUser ?: throw UserNotLoggedInException()
        val token = user.getIdTokenSuspend()
        return kinderClient.sendRequest(
            url = "$BASE_URL/link/$linkId",
            method = HttpMethod.Delete,
            authHeader = token
        )
    }

    /**
     * When no user is signed in, this method throws IllegalStateException rather than
     * UserNotLoggedInException. Here token is the path segment, and the Firebase ID token is held
     * in idToken.
     */
    suspend fun sendGCMToken(token: String): HttpResponse {
        val user =
            FirebaseAuth.getInstance().currentUser ?: throw IllegalStateException("User not logged in")
        val idToken = user.getIdTokenSuspend()
        return kinderClient.sendRequest(
            url = "$BASE_URL/device/gcm/$token",
            method = HttpMethod.Put,
            authHeader = idToken
        )
    }

    companion object {
        /**
         * Declared as a getter, so the system property app.api.baseUrl is read on every access and
         * a change takes effect on the next request. The fixed default is used while the property
         * is unset.
         */
        private val BASE_URL get() = System.getProperty("app.api.baseUrl") ?: "https://api.service.example/v2"
        private const val KINDER_SERVICE_TAG = "KinderService"
    }
}
