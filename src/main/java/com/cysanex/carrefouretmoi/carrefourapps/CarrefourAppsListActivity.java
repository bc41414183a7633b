package com.cysanex.carrefouretmoi.carrefourapps;

import android.os.Bundle;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

/**
 * The group's other apps (opened from the home's menu and by the "app" deep link).
 */
public class CarrefourAppsListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.carrefour_apps_list_activity);
        setupAppBar(getString(R.string.carrefour_apps_list_title));
        if (savedInstanceState == null) {
            initFragment(R.id.fragmentContainer, CarrefourAppsFragment.newInstance());
        }
    }
}
