/*
 * Builds Ktor HTTP clients on the Android engine that log every request and response in full and
 * decode JSON bodies with Gson.
 */
package global.kinder.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.serialization.gson.gson

class KtorClient {
    /**
     * Each call builds a separate HttpClient, so clients are never shared between callers.
     */
    fun getHttpClient(): HttpClient {

        return HttpClient(Android) {
            install(Logging) {
                logger = Logger.SIMPLE
                level = LogLevel.ALL
            }

            install(ContentNegotiation) {
                gson()
            }
        }
    }
}
