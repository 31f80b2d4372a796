/*
 * Runs the web client's get-link call on a background thread with the first string passed to
 * execute, then gives the Response to the callback on the UI thread. Calling execute with no
 * arguments makes params[0] throw.
 */
package global.kinder.network.tasks;

import android.os.AsyncTask;

import global.kinder.App;
import global.kinder.network.Response;
import global.kinder.network.ResponseCallback;

public class RefreshPartherLinkTask extends AsyncTask<String, Void, Response> {

    public ResponseCallback callback;

    public RefreshPartherLinkTask(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public Response doInBackground(String... params) {
        return App.getWebClient().getLink(params[0]);
    }

    @Override
    public void onPostExecute(Response response) {
        super.onPostExecute(response);
        if (callback != null) {
            callback.onResponse(response);
        }
    }
}
