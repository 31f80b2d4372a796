/*
 * Wraps an HTTP result as a status code, body text and requested url, extending
 * AmazonWebServiceResponse from the AWS SDK. AWSCustomWebClient creates it through the two
 * factories, including for failures, where the code is 500 and the body holds an error message.
 */
package global.kinder.network;

import com.amazonaws.AmazonWebServiceResponse;

public class Response extends AmazonWebServiceResponse {

    public int responseCode;

    public String url;

    public String responseBody;

    public Response(String url, int responseCode, String responseBody){
        this.url = url;
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    /**
     * Leaves url null; createDefaultResponse uses it when there is no request to take a url from.
     */
    public Response(int responseCode, String responseBody) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    public static Response createDefaultResponse(int responseCode, String responseBody) {
        return new Response(responseCode, responseBody);
    }

    public static Response createResponse(String url, int responseCode, String responseBody) {
        return new Response(url, responseCode, responseBody);
    }

    public String getResponseBody() {
        return responseBody;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getUrl() {
        return url;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Holds a single error message string with a getter and setter.
     */
    public static class ErrorResponse {

        public String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }


}
