// Stand-in for FirebaseUI's com.firebase.ui.auth.AuthUI (firebase-ui-auth needs firebase-auth,
// which is not served): the sign-in intent opens PhoneSignInActivity.
package com.firebase.ui.auth;

import android.content.Intent;
import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
import java.util.List;

public final class AuthUI {
    private static final AuthUI instance = new AuthUI();

    public static AuthUI getInstance() { return instance; }

    public SignInIntentBuilder createSignInIntentBuilder() { return new SignInIntentBuilder(); }

    public static final class SignInIntentBuilder {
        private final List<IdpConfig> providers = new ArrayList<>();

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> list) {
            providers.clear();
            providers.addAll(list);
            return this;
        }

        /**
         * The provider list is not used: every intent opens the phone screen, whatever providers
         * were set.
         */
        public Intent build() {
            return new Intent(FirebaseApp.getInstance().getApplicationContext(), PhoneSignInActivity.class);
        }
    }

    public static final class IdpConfig {
        private IdpConfig() {}

        public static final class PhoneBuilder {
            public IdpConfig build() { return new IdpConfig(); }
        }
    }
}
