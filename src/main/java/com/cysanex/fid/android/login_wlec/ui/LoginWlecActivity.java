/*
 * Shows the login screen: it inflates a layout holding a fragment container, hides the loyalty
 * toolbar view if the layout has one, and attaches a new LoginWlecFragment to that container. View
 * lookups go through a lazily built id-to-view map, so each id that resolves hits findViewById
 * only once.
 */
package com.cysanex.fid.android.login_wlec.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.app.navigation.FragmentTransactionHelper;
import com.cysanex.fid.android.app.ui.BaseActivity;

import java.util.HashMap;

public final class LoginWlecActivity extends BaseActivity {
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contains_fragment);
        initUi();
    }

    private final void initUi() {
        View view = findCachedViewById(R.id.loyaltyToolbar);
        if (view != null) {
            // 8 is View.GONE, so the toolbar takes no layout space.
            view.setVisibility(8);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The mask 16 leaves the tag argument at its default value.
        FragmentTransactionHelper.showFragment(fragmentManager, (Fragment) new LoginWlecFragment(), R.id.frame_container_attach_card, false, null, 16, null);
    }

    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A view that is not found is stored as null, so it is looked up again on every later
        // call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
