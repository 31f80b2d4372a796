/*
 * Sends JSON HTTP requests with a bearer token through one Ktor client that each instance creates
 * and keeps. sendRequest moves to the IO dispatcher, parses the URL and maps the Ktor method onto
 * an AWS HttpMethodName. sendRequestWithKtor then has buildRequest pack the endpoint, method,
 * headers and UTF-8 body into an AWS DefaultRequest, and reads those back out to build the Ktor
 * call.
 */
package global.kinder.api

import com.amazonaws.AmazonWebServiceRequest
import com.amazonaws.DefaultRequest
import com.amazonaws.Request
import com.amazonaws.http.HttpMethodName
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URI
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KinderClient @Inject constructor() {

    private val client =
        HttpClient {
            // LogLevel.ALL writes headers and bodies of every request and response.
            install(Logging) {
                logger = Logger.Companion.SIMPLE
                level = LogLevel.ALL
                // Keep the bearer token out of the request logs
                sanitizeHeader { header -> header == HttpHeaders.Authorization }
            }
            install(ContentNegotiation) {
                // ContentType.Any lets the JSON converter handle responses whatever content type
                // the server declares.
                json(
                    contentType = ContentType.Any,
                )
            }
        }

    private fun buildRequest(
        uri: URI,
        requestType: HttpMethodName,
        requestBody: String?,
    ): Request<AmazonWebServiceRequest> {
        // AmazonWebServiceRequest is abstract, so an empty anonymous subclass is enough; the
        // DefaultRequest only carries values that sendRequestWithKtor reads back.
        val originalRequest = object : AmazonWebServiceRequest() {}
        val request: Request<AmazonWebServiceRequest> =
            DefaultRequest<AmazonWebServiceRequest>(originalRequest, "execute-api")

        request.endpoint = uri
        request.httpMethod = requestType
        request.addHeader("Content-Type", "application/json")
        // A null body leaves content unset and adds no Content-Length, so no body is sent.
        // Content-Length counts bytes: "héllo" gives 6, not 5.
        requestBody?.let {
            val bytes = it.toByteArray(StandardCharsets.UTF_8)
            request.content = ByteArrayInputStream(bytes)
            request.addHeader("Content-Length", bytes.size.toString())
        }
        return request
    }

    suspend fun sendRequest(
        url: String,
        method: HttpMethod,
        body: String? = null,
        authHeader: String,
    ): HttpResponse =
        withContext(Dispatchers.IO) {
            val uri = URI(url)
            // valueOf needs the method name to match an HttpMethodName constant such as GET or
            // POST, otherwise it throws IllegalArgumentException.
            val requestType = HttpMethodName.valueOf(method.value)
            sendRequestWithKtor(
                uri = uri,
                requestType = requestType,
                requestBody = body,
                idToken = authHeader,
            )
        }

    private suspend fun sendRequestWithKtor(
        uri: URI,
        requestType: HttpMethodName,
        requestBody: String?,
        idToken: String,
    ): HttpResponse {
        val request = buildRequest(uri, requestType, requestBody)
        // toURL throws IllegalArgumentException if the URI is not absolute.
        val url = request.endpoint.toURL()
        return client.request(url) {
            method = HttpMethod.parse(request.httpMethod.name)
            contentType(ContentType.Application.Json)
            // The caller passes the bare token; the Bearer prefix is added here.
            header(HttpHeaders.Authorization, "Bearer $idToken")

            // Copies the headers set in buildRequest onto the Ktor request.
            request.headers.forEach { (key, value) ->
                headers.append(key, value)
            }

            request.content?.let { inputStream: InputStream ->
                val out = ByteArrayOutputStream()
                inputStream.copyTo(out)
                // The bytes are decoded as UTF-8, the charset used to encode them in buildRequest,
                // so the body text arrives unchanged.
                val rawBody = out.toString(Charsets.UTF_8.name())
                setBody(rawBody)
            }
        }
    }
}
