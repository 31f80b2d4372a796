/* Stand-in for Google sign-in's client: its sign-in intent opens the stand-in account screen. */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, StandInAccountActivity.class);
    }
}
