/*
 * Stand-in for Google's account chooser (Google sign-in needs Google Play services): a plain screen
 * with an email field and a button that returns a Google ID token for that email.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class StandInAccountActivity extends Activity {
    static final String EXTRA_ID_TOKEN = "googleIdToken";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText email = new EditText(this);
        email.setHint("Email");
        email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            String account = email.getText().toString().trim();
            if (account.isEmpty()) return;
            // The result carries the typed email itself as the ID token, where Google sign-in
            // gives a token signed by Google.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ID_TOKEN, account));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(email);
        layout.addView(signIn);
        setContentView(layout);
    }

    /** The Google ID token in a result from this screen, or null when the user backed out. */
    public static String idToken(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
    }
}
