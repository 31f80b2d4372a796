/*
 * Fetches the partner favourites list from the web client on a background thread, taking no
 * arguments, and hands the Response to the callback on the UI thread. A null callback means the
 * result is dropped.
 */
package global.kinder.network.tasks;

import android.os.AsyncTask;

import global.kinder.App;
import global.kinder.network.Response;
import global.kinder.network.ResponseCallback;

public class GetFavoritesTask extends AsyncTask<Void, Void, Response> {

    public ResponseCallback callback;

    public GetFavoritesTask(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public Response doInBackground(Void... params) {
        return App.getWebClient().getPartnerFavorities();
    }

    @Override
    public void onPostExecute(Response response) {
        super.onPostExecute(response);
        if (callback != null) {
            callback.onResponse(response);
        }
    }

}
