/*
 * Stand-in for Firebase Authentication's user: its uid is its ID token, which the back-end
 * replacement maps to the same user.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private boolean deleted;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (deleted) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("The user was deleted"));
        }
        // Gives the uid itself, not a Firebase-issued token; forceRefresh is ignored.
        return Tasks.forResult(new GetTokenResult(uid));
    }

    public Task<Void> delete() {
        deleted = true;
        FirebaseAuth.getInstance().onDeleted(this);
        return Tasks.forResult(null);
    }
}
