/*
 * Sends screen views to Firebase Analytics and named events to Mixpanel through the App
 * singleton's clients; every method is static and keeps no state of its own.
 */
package global.kinder.util;

import android.app.Activity;

import global.kinder.App;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsUtil {
    public static void trackActivityScreen(Activity activity, String name) {
        //Firebase
        App.app.getFirebaseAnayltics().setCurrentScreen(activity, name,
                activity.getClass().getSimpleName());
    }

    public static void trackFragmentScreen(Activity activity, String clazz, String name) {
        //Firebase
        App.app.getFirebaseAnayltics().setCurrentScreen(activity, name,
                clazz);
    }

    public static void trackMixPanelData(
            String eventID,
            Map<String, String> convertMap){
        // Copies each map entry into the JSON properties; a failed put returns before tracking, so
        // that event is dropped, while an empty map still tracks the event with no properties.
        JSONObject obj = new JSONObject();
        for (String key :
                convertMap.keySet()) {
            try {
                obj.put(key, convertMap.get(key));
            } catch (JSONException exception) {
                return ;
            }
        }
        App.get().getMixpanel().track(eventID,obj);
    }

    public static void trackMixPanelEvent(
            String eventID) {
        App.get().getMixpanel().track(eventID);
    }
}
