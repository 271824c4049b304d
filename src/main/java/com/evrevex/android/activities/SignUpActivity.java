/*
 * Collects an account name and password and hands an authentication result back to the caller that
 * started the screen. Submit builds the result on a background thread from EvrevexAuthenticator.
 * The screen then either shows the error text and stays open, or returns the bundle with
 * RESULT_OK. Cancel and back both return RESULT_CANCELED.
 */
package com.evrevex.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evrevex.android.R;
import com.evrevex.android.authentication.EvrevexAuthenticator;

public class SignUpActivity extends Activity {

    /**
     * Holds the account type from the ACCOUNT_TYPE extra, or null if the starting intent omitted
     * it, and is passed unchanged to the authenticator.
     */
    private String mAccountType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get parameters
        mAccountType = getIntent().getStringExtra("ACCOUNT_TYPE");

        setContentView(R.layout.sign_up_activity);

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        findViewById(com.evrevex.scan.R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAccount();
            }
        });
    }

    private void createAccount() {
        new AsyncTask<String, Void, Intent>() {

            // These fields are set when the task object is created on the UI thread, so the views
            // are read there and doInBackground only works with the trimmed strings.
            String accountName = ((TextView) findViewById(R.id.accountName)).getText().toString().trim();
            String accountPassword = ((TextView) findViewById(R.id.accountPassword)).getText().toString().trim();

            @Override
            protected Intent doInBackground(String... params) {
                // build the result intent from the authentication bundle
                final Intent res = new Intent();
                res.putExtras(EvrevexAuthenticator.getAuthenticationBundle(accountName, accountPassword, mAccountType));
                return res;
            }

            @Override
            protected void onPostExecute(final Intent intent) {
                // An ERR_MSG extra marks failure: the toast shows its text and the activity stays
                // open so the user can try again.
                if (intent.hasExtra("ERR_MSG")) {
                    Toast.makeText(getBaseContext(), intent.getStringExtra("ERR_MSG"), Toast.LENGTH_SHORT).show();

                } else {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }.execute();
    }

    @Override
    public void onBackPressed() {
        // The result is set before the default handling finishes the activity, so the caller is
        // told the screen was canceled.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
}
