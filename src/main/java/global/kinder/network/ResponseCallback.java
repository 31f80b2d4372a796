package global.kinder.network;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface ResponseCallback {

    /**
     * @param response the contents of the response from the network
     */
    void onResponse(Response response);
}
