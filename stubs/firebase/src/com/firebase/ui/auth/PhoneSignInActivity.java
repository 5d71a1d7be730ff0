// Stand-in for FirebaseUI's phone sign-in screen: a phone number field and a button; the button
// signs the number in (no SMS here) and returns RESULT_OK.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.google.firebase.auth.PhoneSignIn;

public class PhoneSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText phone = new EditText(this);
        phone.setHint("Phone number");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        Button button = new Button(this);
        button.setText("Sign in");
        button.setOnClickListener(v -> {
            String number = phone.getText().toString().trim();
            if (number.isEmpty()) return;
            PhoneSignIn.signIn(number);
            setResult(RESULT_OK);
            finish();
        });
        layout.addView(phone);
        layout.addView(button);
        setContentView(layout);
    }
}
