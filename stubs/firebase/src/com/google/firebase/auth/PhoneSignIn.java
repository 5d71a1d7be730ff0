// Part of the FirebaseUI stand-in (not a Firebase class): signs in the default app's FirebaseAuth
// for a phone number, as FirebaseUI's phone flow would after the SMS code.
package com.google.firebase.auth;

public final class PhoneSignIn {
    private PhoneSignIn() {}

    public static FirebaseUser signIn(String phoneNumber) {
        FirebaseUser user = new FirebaseUser("phone:" + phoneNumber, phoneNumber);
        FirebaseAuth.getInstance().signIn(user);
        return user;
    }
}
