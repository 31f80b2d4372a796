/*
 * Turns incoming Firebase messages into system notifications that open LoginActivity when tapped.
 * onCreate registers the notification channel that onMessageReceived later posts to. The
 * notification text is found by flattening the message's data map to a string, stripping brackets
 * and the word "Bundle", and splitting on commas and '='. For example, {default=Hello, x=1}
 * becomes "default=Hello, x=1", then the pieces "default=Hello" and " x=1", which yields the text
 * "Hello".
 */
package global.kinder.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import global.kinder.R;
import global.kinder.login.LoginActivity;

import java.util.Map;

/**
 * Shows a notification to the user when a message is received.
 */
public class KinderFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = KinderFirebaseMessagingService.class.getSimpleName();
    private static final String CHANNEL_ID = "KINDER_NOTIFICATIONS";
    private static final String NOTIFICATION_TITLE = "Kinder";
    private static final CharSequence CHANNEL_NAME = "KINDER";

    @Override
    public void onCreate() {
        super.onCreate();

        // The channel must be registered before any notification is posted with CHANNEL_ID;
        // registering it again with the same ID on a later create does not add a second channel.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableVibration(true);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();

        if (data == null) {
            return;
        }

        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_ONE_SHOT means the intent can be fired only once;
        // FLAG_IMMUTABLE states that the intent cannot be changed by whoever receives it.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );

        String bundleString = data.toString();

        bundleString = bundleString.replace("Bundle", "");
        bundleString = bundleString.replace("[", "");
        bundleString = bundleString.replace("]", "");
        bundleString = bundleString.replace("{", "");
        bundleString = bundleString.replace("}", "");

        // A value containing a comma is split across pieces, so only its text before the first
        // comma is kept.
        String[] bundleStringSplits = bundleString.split(",");

        String message = "";

        // The notification text is taken from the "default" entry
        for (String bundleStringSplit : bundleStringSplits) {
            // The limit of -1 keeps trailing empty strings, so "default=" still gives two elements
            // and an empty message.
            String[] keyAndValue = bundleStringSplit.split("=", -1);
            String keyName = keyAndValue[0].trim();
            // If several pieces have the key "default" the last one wins; if none does, message
            // stays the empty string.
            if (keyName.equals("default")) {
                message = keyAndValue[1].trim();
            }
        }

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(NOTIFICATION_TITLE)
                .setSmallIcon(R.mipmap.ic_notification)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setLargeIcon(BitmapFactory.decodeResource(getBaseContext().getResources(), R.mipmap.ic_launcher))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(uri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The ID is the current time in milliseconds cast to int, so notifications posted at
            // different moments get different IDs and do not replace one another.
            notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
        }
    }
}
