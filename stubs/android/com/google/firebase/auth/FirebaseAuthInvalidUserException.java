/* Stand-in for Firebase Authentication's error for a missing, disabled or deleted user. */
package com.google.firebase.auth;

/**
 * Takes only a message; Firebase's class also takes and reports an error code.
 */
public class FirebaseAuthInvalidUserException extends RuntimeException {
    public FirebaseAuthInvalidUserException(String message) {
        super(message);
    }
}
