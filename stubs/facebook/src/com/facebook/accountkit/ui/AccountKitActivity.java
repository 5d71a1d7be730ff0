// Stand-in for com.facebook.accountkit.ui.AccountKitActivity (Account Kit is discontinued and not
// served): an email or phone field and a button; the token handed back is
// "accountkit:<value>", which the replacement server accepts. Back gives a cancelled result.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKitLoginResult;

public class AccountKitActivity extends Activity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";
    static final String RESULT_KEY = "account_kit_log_in_result";

    public enum ResponseType { TOKEN }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountKitConfiguration config =
                (AccountKitConfiguration) getIntent().getSerializableExtra(ACCOUNT_KIT_ACTIVITY_CONFIGURATION);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText field = new EditText(this);
        field.setHint(config != null && config.loginType == LoginType.EMAIL ? "Email" : "Phone number");
        Button button = new Button(this);
        button.setText("Next");
        button.setOnClickListener(v -> {
            String value = field.getText().toString().trim();
            if (value.isEmpty()) return;
            // The token is issued at once, with no SMS or email code to confirm as the library's
            // flow asks for.
            AccountKitLoginResult result = new AccountKitLoginResult(new AccessToken("accountkit:" + value), null, false);
            setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, result));
            finish();
        });
        layout.addView(field);
        layout.addView(button);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, new AccountKitLoginResult(null, null, true)));
        finish();
    }
}
