/*
 * Requests a partner invitation link on a background thread, sending a JSON body built from the
 * stored baby information, and gives the Response to the callback on the UI thread.
 */
package global.kinder.network.tasks;

import android.os.AsyncTask;

import com.google.gson.Gson;

import global.kinder.App;
import global.kinder.model.BabyInformationModel;
import global.kinder.network.Response;
import global.kinder.network.ResponseCallback;

import java.net.HttpURLConnection;

public class GetInvitationLinkTask extends AsyncTask<Void, Void, Response> {

    public ResponseCallback callback;

    public GetInvitationLinkTask(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public Response doInBackground(Void... params) {
        BabyInformationModel babyInformation = App.get().getStorageUtil().getBabyInformation();
        // With nothing stored, no network call is made, and a local 400 response with an empty
        // message goes to the callback, so the caller still hears back.
        if (babyInformation == null) {
            return Response.createDefaultResponse(HttpURLConnection.HTTP_BAD_REQUEST, "");
        }
        // Only gender and last name are copied into a fresh model, so those are the stored values
        // that reach the JSON body.
        BabyInformationModel requestBody = new BabyInformationModel(babyInformation.getGender(), babyInformation.getLastName());
        Gson gson = new Gson();
        String content = gson.toJson(requestBody);

        return App.getWebClient().getInvitePartnerLink(content);
    }

    @Override
    public void onPostExecute(Response response) {
        super.onPostExecute(response);
        if (callback != null) {
            callback.onResponse(response);
        }
    }
}
