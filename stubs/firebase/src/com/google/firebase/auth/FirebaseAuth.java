// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase is not served). A custom token
// (the replacement server's firestore_token) signs in the user whose uid it carries; the
// FirebaseUI phone stand-in signs in a user for a phone number. No network.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        synchronized (instances) {
            FirebaseAuth auth = instances.get(app.getName());
            if (auth == null) {
                auth = new FirebaseAuth();
                instances.put(app.getName(), auth);
            }
            return auth;
        }
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
        }
        return signIn(new FirebaseUser(token, null));
    }

    /** Used by the FirebaseUI phone sign-in stand-in. */
    Task<AuthResult> signIn(final FirebaseUser user) {
        synchronized (this) { currentUser = user; }
        return Tasks.forResult(new AuthResult() {
            @Override public FirebaseUser getUser() { return user; }
        });
    }

    public synchronized FirebaseUser getCurrentUser() { return currentUser; }

    public synchronized void signOut() { currentUser = null; }
}
