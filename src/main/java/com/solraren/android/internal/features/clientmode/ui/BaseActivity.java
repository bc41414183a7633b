package com.solraren.android.internal.features.clientmode.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the client mode's activities: once created, each sets up its own view.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onSetupView();
    }

    public abstract void onSetupView();
}
