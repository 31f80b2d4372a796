/* Stand-in for One Tap's client: its pending intent opens the stand-in account screen. */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.StandInAccountActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    private final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        Intent intent = new Intent(context, StandInAccountActivity.class);
        // This always succeeds and ignores the request, unlike One Tap, whose task fails when no
        // saved or authorized account matches.
        return Tasks.forResult(new BeginSignInResult(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String idToken = StandInAccountActivity.idToken(data);
        if (idToken == null) throw new ApiException(new Status(CommonStatusCodes.CANCELED));
        return new SignInCredential(idToken);
    }
}
