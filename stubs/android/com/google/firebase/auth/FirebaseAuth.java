/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): only the
 * members the app calls. It keeps the signed-in user for the life of the process.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in the user that the Google ID token names. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String idToken = credential.idToken;
        if (idToken == null || idToken.isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("No ID token"));
        }
        // Any non-empty token signs in at once as the user it names; Firebase verifies it and
        // assigns its uid.
        FirebaseUser user = new FirebaseUser(idToken);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized void onDeleted(FirebaseUser user) {
        if (currentUser == user) currentUser = null;
    }
}
