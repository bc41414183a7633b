/*
 * Hosts the user-infos editing form. It reads the EXTRA_FROM_PERSONAL_SPACE string from the
 * launching intent and passes it, with FromScreen.FROM_ACCOUNT, to a FidCreateCardFragment placed
 * in the account-infos container. The static helper launches FidCreateCardActivity, not this
 * class, and asks for a result.
 */
package com.cysanex.carrefouretmoi.personalspace.ui.infos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardFragment;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.myaccount.model.FromScreen;

public class ModifyUserInfosActivity extends BaseActivity {

    public static final String EXTRA_FROM_PERSONAL_SPACE = "from_personal_space";

    public static void startActivity(Activity activity) {
        // Uses request code PERSONAL_SPACE_MODIF_REQUEST_CODE. The extra carries the enum's name as
        // a string, for example "MODIFY_INFOS".
        Intent intent = new Intent(activity, FidCreateCardActivity.class);
        intent.putExtra(EXTRA_FROM_PERSONAL_SPACE, FidCreateCardFragment.FromWhereEnum.MODIFY_INFOS.name());
        activity.startActivityForResult(intent, PersonalSpaceInfosActivity.PERSONAL_SPACE_MODIF_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the change-password layout because it provides the
        // personal_space_account_infos_container that initFragment fills.
        setContentBaseView(R.layout.activity_personal_space_change_password);

        ButterKnife.bind(this, this);

        initActivity();
    }

    private void initActivity() {
        setupAppBar(getString(R.string.drawer_item_change_infos));
        // If the extra is absent, null is passed to the fragment as fromWhere.
        String fromWhere = getIntent().getStringExtra(EXTRA_FROM_PERSONAL_SPACE);
        FidCreateCardFragment infosFragment = FidCreateCardFragment.newInstance(fromWhere, FromScreen.FROM_ACCOUNT);
        initFragment(R.id.personal_space_account_infos_container, infosFragment, false, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The app bar's home button behaves like the back key. Other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
