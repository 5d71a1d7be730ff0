// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Firestore is not served).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * Firestore has many more codes than these three.
     */
    public enum Code { NOT_FOUND, PERMISSION_DENIED, UNAUTHENTICATED }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() { return code; }
}
