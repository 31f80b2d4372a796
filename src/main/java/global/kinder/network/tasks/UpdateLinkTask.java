/*
 * Serialises an UpdateLinkRequest to JSON with Gson and passes it, together with that request's
 * link id, to the web client's update call on a background thread. The Response then goes to the
 * callback on the UI thread.
 */
package global.kinder.network.tasks;

import android.os.AsyncTask;

import com.google.gson.Gson;

import global.kinder.App;
import global.kinder.model.UpdateLinkRequest;
import global.kinder.network.Response;
import global.kinder.network.ResponseCallback;

public class UpdateLinkTask extends AsyncTask<UpdateLinkRequest, Void, Response> {

    public ResponseCallback callback;

    public UpdateLinkTask(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public Response doInBackground(UpdateLinkRequest... request) {
        // Only the first request is used, so extra arguments are ignored, and passing none throws.
        UpdateLinkRequest updateRequest = request[0];
        Gson gson = new Gson();
        return App.getWebClient().updateLink(updateRequest.getLinkId(), gson.toJson(updateRequest));
    }

    @Override
    public void onPostExecute(Response response) {
        super.onPostExecute(response);
        if (callback != null) {
            callback.onResponse(response);
        }
    }

}
