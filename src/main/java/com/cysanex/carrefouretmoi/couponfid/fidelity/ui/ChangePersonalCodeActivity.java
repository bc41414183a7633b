/*
 * Screen for creating or changing the card's personal code. The mode, given to startActivity and
 * read back in onCreate, chooses the toolbar title and is passed to FidChangePersonalCodeFragment.
 * Back presses are first offered to that fragment. The activity can also swap in the lost-code
 * fragment and, after a successful change, start a given intent with a success extra.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

/**
 * Activity pour la modification du code de la carte.
 *
 */
public class ChangePersonalCodeActivity extends BaseActivity {

    // Le mode de création du code initial de la carte.
    public static final int INIT_PERSONAL_CODE = 1 ;

    // Le mode de modification du code carte.
    public static final int MODIFY_PERSONAL_CODE = 2 ;

    // La clé du mode (INIT_PERSONAL_CODE ou MODIFY_PERSONAL_CODE).
    public static final String PERSONAL_CODE_MODE = "key_personal_code_mode" ;

    /**
     * Set by startActivity; onCreate reads the mode from the intent's PERSONAL_CODE_MODE extra and
     * falls back to this value. 0 is not INIT_PERSONAL_CODE, so the modify title and mode are used.
     */
    private static int mode;

    /**
     * Extra key and value that secretCodeSuccessfullyModified puts on the intent it starts.
     */
    public static String SUCCESS_CHANGE_CODE_MSG = "success_change_code" ;
    public static String SUCCESS_RESULT_STRING = "success" ;

    public static void startActivity(Context context, int launchMode) {
        Intent intent = new Intent(context, ChangePersonalCodeActivity.class);
        // NEW_TASK allows this to be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mode = launchMode ;
        intent.putExtra(PERSONAL_CODE_MODE, launchMode);
        context.startActivity(intent);
    }

    private FidChangePersonalCodeFragment mFidChangePersonalCodeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.activity_personal_space_change_personal_code);
        ButterKnife.bind(this, this);
        mode = getIntent().getIntExtra(PERSONAL_CODE_MODE, mode);

        initActivity();
    }

    private void initActivity() {
        if (mode==INIT_PERSONAL_CODE)
        {
            setupAppBar(getString(R.string.drawer_item_create_personal_code));
        }
        else
        {
            setupAppBar(getString(R.string.drawer_item_change_personal_code));
        }
        // The same mode goes to the fragment, so the title and the fragment's behaviour agree.
        mFidChangePersonalCodeFragment = FidChangePersonalCodeFragment.newInstance(mode);
        initFragment(R.id.personal_space_account_infos_container, mFidChangePersonalCodeFragment, false, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean toReturn;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            toReturn = true;
        } else {
            toReturn = super.onOptionsItemSelected(item);
        }
        return toReturn;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The fragment's manageBack returns true when it handled the press. If it returns false,
        // or the fragment is null, the default back handling runs.
        boolean managed = false;
        if (mFidChangePersonalCodeFragment != null) {
            managed = mFidChangePersonalCodeFragment.manageBack();
        }

        if (!managed) {
            super.onBackPressed();
        }
    }

    public void initLostCodeFragment() {
        // The lost-code fragment replaces the form and goes on the back stack, so back returns to
        // the code form.
        initFragment(R.id.personal_space_account_infos_container, new FidLostCodeFragment(), true, true);
    }

    public void secretCodeSuccessfullyModified(final Intent intent) {
        // The success extra is added to the caller's intent before it is started, so the started
        // screen can tell that the code was changed.
        intent.putExtra(SUCCESS_CHANGE_CODE_MSG, SUCCESS_RESULT_STRING);
        startActivity(intent);
    }
}
