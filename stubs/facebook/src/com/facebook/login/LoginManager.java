// Stand-in for com.facebook.login.LoginManager (sign-in services are not rebuilt here): login
// opens FacebookLoginActivity, whose result reaches the registered callback through the
// CallbackManager, as the SDK's own login screen would.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    /** The SDK's request code for login (CallbackManagerImpl.RequestCodeOffset.Login). */
    public static final int LOGIN_REQUEST_CODE = 64206;
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() { return instance; }

    private static Intent loginIntent(Context context, Collection<String> permissions) {
        return new Intent(context, FacebookLoginActivity.class)
                .putStringArrayListExtra(FacebookLoginActivity.EXTRA_PERMISSIONS, new ArrayList<>(permissions));
    }

    /**
     * The permissions travel as an extra that FacebookLoginActivity never reads, so none is asked
     * for or granted.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(activity, permissions), LOGIN_REQUEST_CODE);
    }

    public ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters>
            createLogInActivityResultContract(final CallbackManager callbackManager) {
        return new ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters>() {
            @Override
            public Intent createIntent(Context context, Collection<String> permissions) {
                return loginIntent(context, permissions);
            }

            @Override
            public CallbackManager.ActivityResultParameters parseResult(int resultCode, Intent intent) {
                if (callbackManager != null) callbackManager.onActivityResult(LOGIN_REQUEST_CODE, resultCode, intent);
                return new CallbackManager.ActivityResultParameters(LOGIN_REQUEST_CODE, resultCode, intent);
            }
        };
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        // Success carries only the token, while the SDK's LoginResult also lists granted and
        // declined permissions and the SDK stores the token as the current AccessToken, which this
        // stub does not.
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra(FacebookLoginActivity.EXTRA_TOKEN);
            if (resultCode == Activity.RESULT_OK && token != null) {
                callback.onSuccess(new LoginResult(new AccessToken(token)));
            } else if (resultCode == Activity.RESULT_OK) {
                callback.onError(new FacebookException("Login failed: no access token"));
            } else {
                callback.onCancel();
            }
        });
    }
}
