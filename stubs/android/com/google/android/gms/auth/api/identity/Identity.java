/* Stand-in for Google One Tap sign-in (needs Google Play services): the called members only. */
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
