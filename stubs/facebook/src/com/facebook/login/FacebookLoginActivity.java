// Stand-in for the Facebook SDK's login screen (not a Facebook class): an account name field and
// a button; the token handed back is "facebook:<name>", which the replacement server accepts.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class FacebookLoginActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "com.facebook.login.PERMISSIONS";
    public static final String EXTRA_TOKEN = "com.facebook.login.TOKEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText name = new EditText(this);
        name.setHint("Facebook account");
        Button button = new Button(this);
        button.setText("Continue");
        button.setOnClickListener(v -> {
            String account = name.getText().toString().trim();
            if (account.isEmpty()) return;
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, "facebook:" + account));
            finish();
        });
        layout.addView(name);
        layout.addView(button);
        setContentView(layout);
    }
}
