/*
 * Shows the subscriptions settings screen: a GeneralPreferenceFragment in the settings frame, plus
 * a progress bar that the fragment toggles through the onDataLoading callback. The layout is set
 * before binding so progress_bar exists when ButterKnife looks it up.
 */
package com.cysanex.carrefouretmoi.personalspace.ui.infos;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

public class SubscriptionSettingsActivity extends BaseActivity implements GeneralPreferenceFragment.OnFragmentInteractionListener {

    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.activity_subscription_settings);
        setupAppBar(getString(R.string.personal_space_my_subscriptions));
        // Bound after setContentBaseView because the lookup needs the inflated layout.
        ButterKnife.bind(this);
        initFragment(R.id.settings_frame,new GeneralPreferenceFragment(),false,false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isConsumed = true;
        if (item.getItemId() == android.R.id.home) {
            // Up navigation just closes this activity instead of going back through other screens.
            finish();
        } else {
            isConsumed = super.onOptionsItemSelected(item);
        }
        return isConsumed;

    }

    @Override
    public void onDataLoading(boolean finished) {
        // The bar can be null if the callback arrives while the views are unbound. finished true
        // hides it with GONE, and false shows it.
        if (mProgressBar != null) {
            int visibilityValue = (finished == true ? View.GONE : View.VISIBLE);
            mProgressBar.setVisibility(visibilityValue);
        }
    }
}
