/*
 * Hosts the loyalty-card cagnotte screen and picks the first content from the saved card and the
 * personal space login state. Without a valid saved card it shows the add-card flow. With one, it
 * loads the cagnotte, first going through the personal space login activity if the user is not
 * logged in. Results from that login and from card creation come back through onActivityResult.
 * Callbacks from the add-card and introduction fragments lead to adding, creating or recovering a
 * card.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceLoginActivity;
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.myaccount.model.FromScreen;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;

public class FidCagnotteActivity extends BaseFidActivity implements FidAddCardFragment.AddCardCallBack,
        FidIntroductionCardFragment.OnFidIntroductionCardFragmentListener {

    private static final String TAG = FidCagnotteActivity.class.getName();

    /**
     * Request codes that tell onActivityResult which launched activity is returning.
     */
    public static final int PERSONAL_SPACE_LOGIN_REQUEST_CODE = 1;
    public static final int CREATE_CARD_REQUEST_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupAppBar(getString(R.string.cagnote_fid));
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // already shown, so loading it again would add a second copy.
        if (savedInstanceState == null) {
            showCoachMarkAndLoadFragment();
        }
    }

    /**
     * Loads the cagnotte for a saved valid card, asking for a personal space
     * login first if needed; otherwise loads the add card screen.
     */
    private void showCoachMarkAndLoadFragment() {
        AccountCard accountCard = CouponFidInjection.getInstance().getBackUpCardNumber();

        // 1) if there is a registered fid and a logged personal space, directly load fragment Cagnotte
        // OR 2) open PS login first
        if (AccountCard.isValideCardNumber(accountCard)) {
            if (PersonalSpaceUtils.isLoggedPersonalSpace()) {
                loadFragmentForCagnotte(accountCard.getCardNumber());
            } else {
                PersonalSpaceLoginActivity.startActivityForResult(this, FromScreen.FROM_CAGNOTTE,
                        -1, PERSONAL_SPACE_LOGIN_REQUEST_CODE);
            }
            // default add fid card
        } else {
            loadFragmentForAddFidCard();
        }
    }

    @Override
    public void onAuthAddCardSuccess() {
        // Removes the add-card screen from the back stack at once, before the next fragment or
        // activity is shown.
        getSupportFragmentManager().popBackStackImmediate();

        boolean existingPersonalSpace = isExistingPersonalSpace();

        // A logged-in personal space loads the cagnotte for the card just saved. Otherwise the
        // login activity opens with the attached-card layout id, where the start path passes -1,
        // and its RESULT_OK later loads the same card.
        if (existingPersonalSpace) {
            // Success with personal space
            AccountCard accountCard = CouponFidInjection.getInstance().getBackUpCardNumber();
            loadFragmentForCagnotte(accountCard.getCardNumber());
        } else {
            // Jump to PS Login Activity
            PersonalSpaceLoginActivity.startActivityForResult(this, FromScreen.FROM_CAGNOTTE,
                    R.layout.fidelity_fragment_attached_card, PERSONAL_SPACE_LOGIN_REQUEST_CODE);
        }
    }

    private boolean isExistingPersonalSpace() {
        return PersonalSpaceUtils.isLoggedPersonalSpace();
    }

    @Override
    public void onForgetCodeClick() {
        loadFragmentForLostCodeCard(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful login shows a snackbar and loads the saved card's cagnotte, and a cancelled
        // login closes this screen; other result codes and request codes are ignored.
        if (requestCode == PERSONAL_SPACE_LOGIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                BaseActivity.showInfoSnackbar(this, getString(R.string.fid_login_toast_success));
                AccountCard accountCard = CouponFidInjection.getInstance().getBackUpCardNumber();
                loadFragmentForCagnotte(accountCard.getCardNumber());
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        } else if (requestCode == CREATE_CARD_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The snackbar needs the display_login_info extra set to true; a missing extra
                // counts as false.
                if (data.hasExtra("display_login_info") && data.getBooleanExtra("display_login_info", false)) {
                    BaseActivity.showInfoSnackbar(this, getString(R.string.fid_login_toast_success));
                }
            }
        }
    }

    public static void startActivity(Context ctx) {
        Intent intent = new Intent(ctx, FidCagnotteActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreateCardButtonClicked() {
        // A failed prefs read is logged and treated like having no personal space, so the create
        // screen opens as NOFID_NOPS with a null uid and email. Stored data switches it to
        // NOFID_PS with the saved uid and email.
        PersonalSpaceData personalSpaceData = null;
        try {
            personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            PLog.e(TAG, "Error getting personal space data from prefs", e);
        }
        String uid = null;
        FidCreateCardFragment.FromWhereEnum fromWhereEnum = FidCreateCardFragment.FromWhereEnum.NOFID_NOPS;
        String email = null;
        if (personalSpaceData != null) {
            uid = personalSpaceData.getUid();
            fromWhereEnum = FidCreateCardFragment.FromWhereEnum.NOFID_PS;
            email = personalSpaceData.getEmail();
        }

        // Open the create card activity
        FidCreateCardActivity.startActivityForResult(this, fromWhereEnum, uid, email, FromScreen.FROM_CAGNOTTE, CREATE_CARD_REQUEST_CODE);
    }

    @Override
    public void onAddCardButtonClicked() {
        // Pushes a new FidAddCardFragment; its success comes back through onAuthAddCardSuccess.
        initFragment(new FidAddCardFragment(), true, true);
    }
}
