/*
 * Hosts the password-change screen. The static helper starts this activity from any context
 * without asking for a result. onCreate sets the base layout, binds views, titles the app bar and
 * places a PersonalSpaceChangePasswordFragment in the account-infos container, and that fragment
 * does all of the form work.
 */
package com.cysanex.carrefouretmoi.personalspace.ui.infos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

public class ChangePasswordActivity extends BaseActivity {
    public static int CHANGE_PASSWORD_REQUEST_CODE = 4;

    /**
     * Uses plain startActivity, so the caller gets no result callback and the request code below
     * is not passed along.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    // --------------------------------------------------------------------------------------------
    // INITIALIZE
    // --------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.activity_personal_space_change_password);
        ButterKnife.bind(this, this);
        initActivity();
    }

    private void initActivity() {
        setupAppBar(getString(R.string.drawer_item_change_password));
        PersonalSpaceChangePasswordFragment infosFragment = PersonalSpaceChangePasswordFragment.newInstance();
        initFragment(R.id.personal_space_account_infos_container, infosFragment, false, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The app bar's home button closes the screen the same way the back key does. Any other
        // menu item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
