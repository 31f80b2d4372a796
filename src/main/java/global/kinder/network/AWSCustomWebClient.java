/*
 * Sends authenticated calls to a fixed REST API. Each endpoint method builds a URI and asks the
 * app's authentication service for an AWS-signed request. It then copies that request's headers
 * onto an OkHttp request, executes it, and wraps the status and body in a Response. A failed
 * signing or any exception during the call becomes a Response with code 500 instead of a thrown
 * error. The call blocks the calling thread, so callers must stay off the Android main thread. The
 * static get() lazily creates one shared instance, and the static timeout is read each time a
 * client is built.
 */
package global.kinder.network;

import android.text.TextUtils;

import com.amazonaws.http.HttpMethodName;

import global.kinder.App;

import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class AWSCustomWebClient {
    public static final String TAG = "AWSCustomWebClient";
    /**
     * Shared instance created lazily by get(). It is public and non-final, so other code can
     * replace or clear it.
     */
    public static AWSCustomWebClient webClient = null;
    /**
     * Connect, read and write timeout in milliseconds: 1000 * 30 is 30,000, or 30 seconds. Because
     * getOkHttp3Client reads it on each request, a change applies to every request sent
     * afterwards.
     */
    public static long timeout = 1000 * 30;
    public static final String UNKNOWN_ERROR = "Server error occurred! Please try again";

    /**
     * Verb names passed to buildRequest; each name is the method string OkHttp expects.
     */
    public enum HttpMethod {
        GET("GET"),
        PUT("PUT"),
        POST("POST"),
        DELETE("DELETE");
        public String name;

        HttpMethod(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Turns a signed SDK request into an OkHttp request by reusing only its headers, while URL,
     * method and body come from the arguments. Returns null when request is null, and sendToServer
     * turns that into a 500 Response.
     */
    private Request buildRequest(com.amazonaws.Request request, String url, String method, String payload) {
        if (request == null) {
            return null;
        }
        /* extract the headers from Amazon web request */
        Map<String, String> headers = request.getHeaders();

        Request.Builder builder = new Request.Builder();
        // A slash is appended, so a url ending in link/42 is sent as link/42/.
        builder.url(url + "/");

        // OkHttp rejects a body on GET and requires one for POST and PUT. So GET and DELETE get
        // null, and every other verb gets a JSON body, which is empty when payload is empty.
        if (!method.equals(HttpMethod.GET.getName()) && !method.equals(HttpMethod.DELETE.getName()))
            builder.method(method, createRequestBody(payload));
        else
            builder.method(method, null);

        /* loop through all headers and attach it to HTTP call */
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // Copies every header from the signed request, including whatever signing added.
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        return builder.build();
    }

    /**
     * Null and empty payloads both give an empty JSON body, because TextUtils.isEmpty treats them
     * alike.
     */
    private RequestBody createRequestBody(String payload) {
        MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
        if (TextUtils.isEmpty(payload)) {
            return RequestBody.create(jsonMediaType, "");
        } else {
            return RequestBody.create(jsonMediaType, payload);
        }
    }

    /**
     * Every instance behaves the same, because the class keeps no per-instance state.
     */
    public static AWSCustomWebClient get() {
        if (webClient == null) {
            webClient = new AWSCustomWebClient();
        }
        return webClient;
    }

    /**
     * Default error Response with the generic UNKNOWN_ERROR text and code 500, returned when
     * signing yields no request.
     */
    private Response getErrorResponse(String url) {
        return getErrorResponse(url, UNKNOWN_ERROR, HttpURLConnection.HTTP_INTERNAL_ERROR);
    }

    private Response getErrorResponse(String url, String message, int responseCode) {
        return Response.createResponse(url, responseCode, message);
    }

    /**
     * @return OkHttpClient
     */

    private OkHttpClient getOkHttp3Client() {
        // Builds a new client for each request, applying the current timeout to connect, read and
        // write.
        return new okhttp3.OkHttpClient()
                .newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
    }


    /**
     * @param request
     * sendToServer executes the given request and return response
     * @return Response
     */

    private Response sendToServer(Request request) {
        // Reached when buildRequest got no signed request; the Response returned here has a null
        // url.
        if (request == null) {
            return Response.createDefaultResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null);
        }

        try {
            // Blocking call that reads the whole body into a string. Any status, including 4xx and
            // 5xx, is returned as it is rather than thrown.
            okhttp3.Response raw = getOkHttp3Client().newCall(request).execute();
            return Response.createResponse(request.url().toString(), raw.code(), raw.body().string());
        } catch (Exception e) {
            String errorMessage = String.format("HTTP request failed (%s).", request.toString());
            /* unexpected exception occurred */

            return getErrorResponse(request.url().toString(),errorMessage,HttpURLConnection.HTTP_INTERNAL_ERROR);
        }

    }

    /**
     * linkId is concatenated into the URI unescaped, so it must be URI-safe; otherwise URI.create
     * throws IllegalArgumentException before any call.
     */
    public Response deleteLink(String linkId) {
        URI uri = URI.create("https://api.example/prod/link/" + linkId);
        com.amazonaws.Request request = App.get().getAuthenticationService().getSignedRequest(uri, HttpMethodName.DELETE, null);
        if (request == null) {
            return getErrorResponse(uri.toString());
        }

        return sendToServer(buildRequest(request, uri.toString(), HttpMethod.DELETE.getName(), null));
    }

    /**
     * The linkId itself is the POST body, and the same string goes to the signer and to the OkHttp
     * body, so the signed content matches what is sent.
     */
    public Response getInvitePartnerLink(String linkId) {
        URI uri = URI.create("https://api.example/prod/invite");
        com.amazonaws.Request request = App.get().getAuthenticationService().getSignedRequest(uri, HttpMethodName.POST, linkId);
        if (request == null) {
            return getErrorResponse(uri.toString());
        }

        return sendToServer(buildRequest(request, uri.toString(), HttpMethod.POST.getName(), linkId));
    }

    /**
     * GET of the link path with no body.
     */
    public Response getLink(String linkId) {
        URI uri = URI.create("https://api.example/prod/link/" + linkId);
        com.amazonaws.Request request = App.get().getAuthenticationService().getSignedRequest(uri, HttpMethodName.GET, null);
        if (request == null) {
            return getErrorResponse(uri.toString());
        }

        return sendToServer(buildRequest(request, uri.toString(), HttpMethod.GET.getName(), null));
    }

    /**
     * GET with no arguments and no body.
     */
    public Response getPartnerFavorities() {
        URI uri = URI.create("https://api.example/prod/partnerfavourites");
        com.amazonaws.Request request = App.get().getAuthenticationService().getSignedRequest(uri, HttpMethodName.GET, null);
        if (request == null) {
            return getErrorResponse(uri.toString());
        }

        return sendToServer(buildRequest(request, uri.toString(), HttpMethod.GET.getName(), null));
    }

    /**
     * Signed with a null payload, but buildRequest still attaches an empty JSON body because POST
     * needs one.
     */
    public Response postAcceptLink(String linkId) {
        URI uri = URI.create("https://api.example/prod/accept/" + linkId);
        com.amazonaws.Request request = App.get().getAuthenticationService().getSignedRequest(uri, HttpMethodName.POST, null);
        if (request == null) {
            return getErrorResponse(uri.toString());
        }

        return sendToServer(buildRequest(request, uri.toString(), HttpMethod.POST.getName(), null));
    }

    /**
     * PUT of the caller's data string as the JSON body, signed with the same string.
     */
    public Response sendFavorities(String data) {
        URI uri = URI.create("https://api.example/prod/favourites");
        com.amazonaws.Request request = App.get().getAuthenticationService().getSignedRequest(uri, HttpMethodName.PUT, data);
        if (request == null) {
            return getErrorResponse(uri.toString());
        }

        return sendToServer(buildRequest(request, uri.toString(), HttpMethod.PUT.getName(), data));
    }

    /**
     * data goes into the path and is not escaped. The PUT itself still carries an empty JSON body.
     */
    public Response sendGCMToken(String data) {
        URI uri = URI.create("https://api.example/prod/device/gcm/" + data);
        com.amazonaws.Request request = App.get().getAuthenticationService().getSignedRequest(uri, HttpMethodName.PUT, null);
        if (request == null) {
            return getErrorResponse(uri.toString());
        }

        return sendToServer(buildRequest(request, uri.toString(), HttpMethod.PUT.getName(), null));
    }

    /**
     * payload is both signed and sent as the PUT body, and linkId must be URI-safe.
     */
    public Response updateLink(String linkId, String payload) {
        URI uri = URI.create("https://api.example/prod/link/" + linkId);
        com.amazonaws.Request request = App.get().getAuthenticationService().getSignedRequest(uri, HttpMethodName.PUT, payload);
        if (request == null) {
            return getErrorResponse(uri.toString());
        }

        return sendToServer(buildRequest(request, uri.toString(), HttpMethod.PUT.getName(), payload));
    }
}
