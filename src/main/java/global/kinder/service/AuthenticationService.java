/*
 * Builds HTTP requests for an execute-api endpoint and signs them with AWS Signature Version 4,
 * using credentials from a Cognito caching provider. A single shared instance, created lazily by
 * get(), owns the provider and the signer. getSignedRequest assembles the endpoint, method,
 * headers and body, then hands the finished request to signRequest.
 */
package global.kinder.service;

import android.text.TextUtils;

import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.DefaultRequest;
import com.amazonaws.Request;
import com.amazonaws.auth.AWS4Signer;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.regions.Region;

import global.kinder.App;
import global.kinder.util.UtilConstants;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public final class AuthenticationService {

    public static AuthenticationService authService;

    public CognitoCachingCredentialsProvider credentialsProvider;

    public AWS4Signer aws4Signer;

    /**
     * Creates the instance on the first call only. App must already be usable at that point,
     * because the constructor reads its application context.
     */
    public static AuthenticationService get() {
        if (authService == null) {
            authService = new AuthenticationService();
        }

        return authService;
    }

    public AuthenticationService() {
        credentialsProvider = new CognitoCachingCredentialsProvider(
                App.get().getApplicationContext(),
                "YOUR_COGNITO_IDENTITY_POOL_ID",
                UtilConstants.DEFAULT_REGION);
        aws4Signer = new AWS4Signer();
        aws4Signer.setServiceName("execute-api");
        // The signer's region comes from the same UtilConstants.DEFAULT_REGION that the
        // credentials provider uses.
        aws4Signer.setRegionName(Region.getRegion(UtilConstants.DEFAULT_REGION).getName());

    }

    // Add a signature to the request
    private Request signRequest(Request request) {
        // If fetching credentials or signing throws, the method returns null instead of a request,
        // so every caller of getSignedRequest has to check for null.
        try {
            aws4Signer.sign(request, credentialsProvider.getCredentials());
        } catch (final Exception exception) {
            request = null;
        }
        return request;
    }

    public Request getSignedRequest(final URI uri,
                                    final HttpMethodName httpMethod,
                                    final String content) {
        Request request = new DefaultRequest<AmazonWebServiceRequest>(new AmazonWebServiceRequest() {
        }, "execute-api");
        request.setEndpoint(uri);
        request.setHttpMethod(httpMethod);
        // All headers and the body are set before signing, because the signer works on the request
        // exactly as it stands when passed in.
        request.addHeader("Content-Type", "application/json");

        // Null or empty content sends no body and no Content-Length header. Otherwise the length
        // is the UTF-8 byte count, not the character count: "é" gives 2.
        if (!TextUtils.isEmpty(content)) {
            byte[] payload = content.getBytes(StandardCharsets.UTF_8);

            request.setContent(new ByteArrayInputStream(payload));
            request.addHeader("Content-Length", String.valueOf(payload.length));
        }

        return signRequest(request);
    }

}
