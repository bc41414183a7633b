/*
 * Shows a screen whose URL field is prefilled from shared preferences, falling back to a fixed
 * default. A tap on the button saves the edited text under the same key and then starts
 * WebviewActivity. The nested Companion exposes the preference key and file name so other classes
 * can read the stored value.
 */
package com.cysanex.fid.android.account.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cysanex.fid.android.R;

/**
 * This activity is just a start point to launch the [WebviewActivity].
 *
 * On [btnStartWebview] :
 * It stores in the shared prefs the value from the [etUrl] view
 * and then it launches [WebviewActivity].
 */
public final class ConfigWebViewActivity extends Activity {
    public static final Companion Companion = new Companion();
    private static final String TAG = "ConfigWebViewActivity";
    /**
     * The same field is read in onCreate and written through Companion.getSAVED_URL, so both use
     * one key.
     */
    private static String SAVED_URL = "saved_url";
    private static String WEBVIEW_POC = "Webview_POC";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.config_activity_layout);

        // Mode 0 is private mode; the click handler writes to this same preferences object.
        final SharedPreferences preferences = getSharedPreferences(WEBVIEW_POC, 0);
        String savedUrl = preferences.getString(SAVED_URL, "https://shop.example/cart/autologin");

        Button launchWebviewButton = (Button) findViewById(R.id.btnStartWebview);
        final EditText urlEditText = (EditText) findViewById(R.id.etUrl);
        urlEditText.setText(savedUrl);
        TextView storeIdTextView = (TextView) findViewById(R.id.tvStoreId);
        // Built once and reused on every tap with no extras, so the URL is passed on only through
        // the stored preference.
        final Intent webviewIntent = new Intent(this, WebviewActivity.class);
        storeIdTextView.setText("353");

        launchWebviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "url : " + urlEditText.getText().toString());

                // apply() writes to disk asynchronously, but the in-memory preferences already
                // hold the new value before the next activity starts.
                preferences.edit().putString(Companion.getSAVED_URL(), urlEditText.getText().toString()).apply();

                startActivity(webviewIntent);
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getSAVED_URL() {
            return SAVED_URL;
        }

        public final String getWEBVIEW_POC() {
            return WEBVIEW_POC;
        }
    }
}
