/*
 * Builds a ProgressDialog with the AppTheme_Dark_Dialog style and the given message, but does not
 * show it; the caller shows and dismisses it. The Activity overload behaves exactly like the
 * Context one.
 */
package global.kinder.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import global.kinder.R;

public final class ProgressUtil {

    public static ProgressDialog createProgressDialog(Activity callingActivity, String message) {
        ProgressDialog dialog = new ProgressDialog(callingActivity, R.style.AppTheme_Dark_Dialog);
        dialog.setMessage(message);
        return dialog;
    }

    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context, R.style.AppTheme_Dark_Dialog);
        dialog.setMessage(message);
        return dialog;
    }

}
