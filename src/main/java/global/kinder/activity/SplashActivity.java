/*
 * Shows a full-screen, portrait splash layout, then after about three seconds on a background
 * thread opens either the baby information form, when no baby information has been saved, or the
 * names screen, and finishes itself.
 */
package global.kinder.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import global.kinder.App;
import global.kinder.R;

public class SplashActivity extends AppCompatActivity {

    public static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash);

        // The wait runs off the main thread so the splash layout can draw, and the finally block
        // navigates whether or not the sleep was interrupted.
        Thread timerThread = new Thread() {
            public void run() {
                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                    // Continue to the next screen even if the wait was interrupted
                } finally {
                    if (!App.get().getStorageUtil().hasBabyInformationSaved()) {
                        Intent intent = new Intent(SplashActivity.this, BabyInformationActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SplashActivity.this, BabyNamesActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        };
        timerThread.start();
    }

    /**
     * Finishing on pause keeps the splash out of the back stack once the user leaves it or the
     * next activity covers it.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

}
