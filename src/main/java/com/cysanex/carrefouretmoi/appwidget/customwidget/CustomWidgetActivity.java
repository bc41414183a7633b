/*
 * Shows the wishlist widget layout inside a BaseActivity and finishes itself as soon as it is
 * paused, so it never comes back from the background.
 */
package com.cysanex.carrefouretmoi.appwidget.customwidget;

import android.os.Bundle;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

public class CustomWidgetActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlist_widget);
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

}
