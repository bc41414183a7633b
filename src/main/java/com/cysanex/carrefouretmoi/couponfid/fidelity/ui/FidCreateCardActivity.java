/*
 * Hosts the card-creation flow in one frame container. It starts with a FidCreateCardFragment
 * built from the intent extras and swaps in a success fragment once creation is reported. From
 * that success fragment it either returns home or opens the personal-code setup, depending on the
 * origin enum. It also passes a personal-space login result back to its own caller, and back on
 * the success screen acts like the validation button.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceActivateFragment;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.myaccount.model.FromScreen;

public class FidCreateCardActivity extends BaseActivity implements FidCreateCardFragment.OnFragmentInteractionListener, FidSuccessFragment.OnFragmentInteractionListener {

    /**
     * Carries the FromWhereEnum constant's name rather than a flag; onCreate turns it back with
     * valueOf.
     */
    public static final String EXTRA_FROM_PERSONAL_SPACE = "from_personal_space";
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_FROM_SCREEN = "from_screen";
    public static final String RESULT_SUCCESS_SCREEN_DISPLAYED = "success_screen_displayed";
    public static final String RESULT_DISPLAY_LOGIN_INFO = "display_login_info";

    public static final int PERSONAL_SPACE_LOGIN_REQUEST_CODE = 1;
    public static final int INIT_PERSONAL_CODE_REQUEST_CODE = 2;

    /**
     * Tracks the fragment last passed to initFragment, or the one found in the frame after
     * recreation.
     */
    private Fragment currentFragment;

    private FidCreateCardFragment.FromWhereEnum mFromWhereEnum;
    private FromScreen mFromScreen;

    /**
     * The context must be an AppCompatActivity because of the cast, and fromScreen is stored as a
     * Parcelable extra.
     */
    public static void startActivityForResult(Context context, FidCreateCardFragment.FromWhereEnum fromWhereEnum, String uid, String email, FromScreen fromScreen, int requestCode) {
        Intent intent = new Intent(context, FidCreateCardActivity.class);
        intent.putExtra(EXTRA_FROM_PERSONAL_SPACE, fromWhereEnum.name());
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_EMAIL, email);
        intent.putExtra(FidCreateCardActivity.EXTRA_FROM_SCREEN, (Parcelable) fromScreen);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFromScreen = (FromScreen) (getIntent().getParcelableExtra(FidCreateCardActivity.EXTRA_FROM_SCREEN));

        setContentBaseView(R.layout.activity_fid_create_card);

        String stringExtra = getIntent().getStringExtra(EXTRA_FROM_PERSONAL_SPACE);
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException when the extra is absent.
        mFromWhereEnum = FidCreateCardFragment.FromWhereEnum.valueOf(stringExtra);

        String uid = getIntent().getStringExtra(EXTRA_UID);
        String email = getIntent().getStringExtra(EXTRA_EMAIL);

        if (mFromWhereEnum == FidCreateCardFragment.FromWhereEnum.MODIFY_INFOS) {
            setupAppBar(getString(R.string.personal_space_modify_my_infos));
        } else {
            setupAppBar(getString(R.string.creation_carte));
        }

        // After recreation the fragment manager has already restored the frame's content, so it is
        // looked up rather than rebuilt.
        if (savedInstanceState != null) {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fidelity_create_frame);
        }

        // On a fresh start currentFragment is still null, so the creation fragment is always
        // added; after recreation a restored fragment is kept.
        if (currentFragment == null || (savedInstanceState == null && !(currentFragment instanceof FidAddCardFragment))) {
            FidCreateCardFragment fidCreateCardFragment = FidCreateCardFragment.newInstance(stringExtra, email, uid, mFromScreen);
            this.initFragment(fidCreateCardFragment, true, false);
        }
    }

    /**
     * Records the fragment before delegating, and uses the back-stack variant only when it is
     * requested.
     */
    public void initFragment(Fragment fragment, boolean isReplaceAction, boolean addToBackstack) {

        this.currentFragment = fragment;

        if (addToBackstack) {
            super.initFragment(R.id.fidelity_create_frame, fragment, isReplaceAction, addToBackstack);
        } else {
            super.initFragment(R.id.fidelity_create_frame, fragment, isReplaceAction);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful login from the personal space closes this screen with RESULT_OK, copying
        // the display-login-info flag only when the returned data has it.
        if (requestCode == PERSONAL_SPACE_LOGIN_REQUEST_CODE) {

            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                if (data.hasExtra(FidCreateCardActivity.RESULT_DISPLAY_LOGIN_INFO)) {
                    intent.putExtra(RESULT_DISPLAY_LOGIN_INFO, data.getBooleanExtra(RESULT_DISPLAY_LOGIN_INFO, false));
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;

        int id = item.getItemId();

        // The up arrow goes through onBackPressed so the success-screen handling below also
        // applies to it.
        if (id == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onAccountCreationDone(FidCreateCardFragment.FromWhereEnum fromWhere, String firstName) {

        // The title depends on the origin, and the up arrow is turned off on the success screen.
        if(mFromWhereEnum == FidCreateCardFragment.FromWhereEnum.NOFID_NOPS || mFromWhereEnum == FidCreateCardFragment.FromWhereEnum.FID_NOPS){
            setupAppBar(getString(R.string.personal_space_attached_and_login_welcome));
        }
        else{
            setupAppBar(getString(R.string.carte_fid));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        FidSuccessFragment fidSuccessFragment = FidSuccessFragment.newInstance(mFromScreen, fromWhere);
        this.initFragment(fidSuccessFragment, true, false);
    }

    @Override
    public void showActivationFragment(String email) {
        // Adds the activation fragment on top of the current one instead of replacing it.
        this.initFragment(new PersonalSpaceActivateFragment(), false, false);
    }

    @Override
    public void onValidationButtonClicked() {
        // FID_NOPS returns to the home screen with the success flag as both the result and the
        // launch intent; every other origin opens the personal-code activity in its init mode.
        if (mFromWhereEnum == FidCreateCardFragment.FromWhereEnum.FID_NOPS) {
            Intent i = new Intent(this, HomeActivity.class);
            i.putExtra(RESULT_SUCCESS_SCREEN_DISPLAYED, true);
            setResult(RESULT_OK, i);
            startActivity(i);
            finish();
        } else {
            ChangePersonalCodeActivity.startActivity(getApplicationContext(), ChangePersonalCodeActivity.INIT_PERSONAL_CODE);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.fidelity_create_frame);
        // On the success screen, back acts as validation, so the user never returns to the
        // creation form.
        if (currentFragment != null && currentFragment instanceof FidSuccessFragment) {
            onValidationButtonClicked();
        } else {
            super.onBackPressed();
        }
    }
}
