/*
 * Shows the contact screen: sets the layout, binds views, titles the app bar, then adds the
 * contact fragment.
 */
package com.cysanex.carrefouretmoi.contact;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

/**
 * Activity which hosts the contact form.
 */
public class ContactActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.activity_contact);
        ButterKnife.bind(this);
        setupAppBar(getString(R.string.toolbar_title_contact));

        // On recreation the fragment is restored from the saved state, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null)
        {
            initFragment(R.id.contact_frame, ContactFragment.newInstance(), false);
        }
    }
}
