/* Stand-in for Firebase Authentication's credential: the Google ID token it was made from. */
package com.google.firebase.auth;

public class AuthCredential {
    /**
     * Only the ID token is kept; Firebase's credential also reports its provider.
     */
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
