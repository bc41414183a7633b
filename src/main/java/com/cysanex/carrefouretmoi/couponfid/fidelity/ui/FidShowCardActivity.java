/*
 * Hosts the loyalty card screen and decides what it shows when it is created or receives a new
 * intent: the saved card, the add-card form, the lost-code screen, or a redirect to wish list
 * checkout. Each decision reads the backed-up card from CouponFidInjection. The redirect happens
 * when the wallet holds pending coupons and the intent's mode extra is false, so isFromCheckout
 * must be read from the intent before shouldShowCheckoutFragment is called. The login and
 * card-creation screens report back through onActivityResult, which then loads the matching
 * fragment. Fragment callbacks route the add, create, authenticated and forgot-code actions to the
 * right screen.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;

import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4SimpleDialogFragment;
import com.cysanex.carrefouretmoi.wishlist.checkout.WishListCheckoutActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.myaccount.model.FromScreen;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;

import java.util.ArrayList;
import java.util.List;

public class FidShowCardActivity extends BaseFidActivity implements FidAddCardFragment.AddCardCallBack,FidIntroductionCardFragment.OnFidIntroductionCardFragmentListener {


    /**
     * Log tag for PLog.
     */
    private final static String TAG = "FidShowCardActivity";

    /**
     * Set from EXTRA_MODE_KEY on every create and new intent; while true, the checkout redirect
     * never happens.
     */
    private boolean isFromCheckout = false;
    private static String EXTRA_MODE_KEY = "extra_mode_key";

    /**
     * Deep-link URI compared with the intent's data string to open the lost-code screen directly.
     */
    private static final String SCHEMA_RWA_LOST_CODE = "carrefour-wa://code-perso-oublie";

    //Constants ...-----------------------------------------------------------------------------

    public static final int PERSONAL_SPACE_LOGIN_REQUEST_CODE = 1;

    /**
     * Passed to FidCreateCardActivity in onCreateCardButtonClicked and matched in
     * onActivityResult.
     */
    public static final int CREATE_CARD_REQUEST_CODE = 2;

    public static final int NO_PERSONAL_SPACE = 0;

    public static final int PERSONAL_SPACE_NOT_ACTIVATED = 1;

    public static final int PERSONAL_SPACE_ACTIVATED = 2;

    public static final int PERSONAL_SPACE_ERROR = 3;


    // Overrides ...---------------------------------------------------------------------------------


    @Override
    public void onAddCardButtonClicked() {
        initFragment(new FidAddCardFragment(), true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The card is read before branching; only a successful card creation uses it, to show its
        // number.
        AccountCard card = CouponFidInjection.getInstance().getBackUpCardNumber();

        if (requestCode == PERSONAL_SPACE_LOGIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // user is logged in
                showCoachMarkAndLoadFragment();
            } else if (resultCode == RESULT_CANCELED) {
                // Leaving login without success closes this screen too; any other result code does
                // nothing.
                finish();
            }
        } else if (requestCode == CREATE_CARD_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                loadFragmentForShowCard(card.getCardNumber());
                // The success snackbar appears only when the creating screen returns the
                // "display_login_info" extra set to true.
                if (data.hasExtra("display_login_info")
                        && data.getBooleanExtra("display_login_info", false)) {
                    showInfoSnackbar(FidShowCardActivity.this,
                            getString(R.string.fid_login_toast_success));
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when the running activity is reached again with a new intent.
        super.onNewIntent(intent);

        if (intent != null) {
            // The mode flag is read again, so a later launch from checkout suppresses the redirect
            // even if the first launch did not.
            isFromCheckout = intent.getBooleanExtra(EXTRA_MODE_KEY, false);
            // Unlike onCreate, this path does not require a card with a password and ignores the
            // lost-code deep link.
            if (!shouldShowCheckoutFragment()) {
                showCoachMarkAndLoadFragment();
            } else {
                finish();
                // start checkout
                WishListCheckoutActivity.startActivity(getApplicationContext());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupAppBar(getString(R.string.carte_fid));

        // mark the backed-up e-coupon statuses as viewed
        CouponFidInjection.getInstance().backupECouponsStatusToViewed();

        // A null saved state means a fresh start, not a recreation such as a rotation.
        boolean isFirstCreation = savedInstanceState == null;
        // Defaults to a value that can never equal the deep-link URI when the intent carries no
        // data.
        String receivedUriString = "";

        Intent intent = getIntent();
        if (intent != null) {
            isFromCheckout = intent.getBooleanExtra(EXTRA_MODE_KEY, false);
            if (intent.getData() != null) {
                PLog.d(TAG, intent.getData().toString());
                receivedUriString = intent.getData().toString();
            }
        }

        AccountCard card = CouponFidInjection.getInstance().getBackUpCardNumber();
        // Only a card with a valid number and a password enables the deep-link and checkout
        // branches.
        if (AccountCard.isValideAndHasPwd(card)) {

            if (!shouldShowCheckoutFragment()) {

                // The lost-code screen is loaded even on recreation, while the normal card
                // fragment is loaded only on a fresh start.
                if (SCHEMA_RWA_LOST_CODE.equals(receivedUriString)) {
                    // forget code case : specific screen with some content -------------------------
                    loadFragmentForLostCodeCard(false);
                } else if (isFirstCreation) {
                    // On recreation nothing is loaded here, so the restored fragment stays in
                    // place.
                    showCoachMarkAndLoadFragment();
                }
            } else {
                finish();
                // start checkout
                WishListCheckoutActivity.startActivity(getApplicationContext());
            }

        } else {
            // No card with password saved
            showCoachMarkAndLoadFragment();
        }
    }

    /**
     * Shows the card when the backed-up number is valid and falls back to the add-card fragment
     * otherwise.
     */
    private void showCoachMarkAndLoadFragment() {
            AccountCard card = CouponFidInjection.getInstance().getBackUpCardNumber();
            if (AccountCard.isValideCardNumber(card)) {
                loadFragmentForShowCard(card.getCardNumber());
            } else {
                loadFragmentForAddFidCard();
            }
    }

    @Override
    public void onAuthAddCardSuccess() {
        // Reads the backed-up card again, so it expects the add-card flow to have stored it before
        // calling back.
        AccountCard card = CouponFidInjection.getInstance().getBackUpCardNumber();
        loadFragmentForShowCard(card.getCardNumber());
    }

    @Override
    public void onForgetCodeClick() {
        // Passes true, while the deep-link path in onCreate passes false.
        loadFragmentForLostCodeCard(true);
    }

    /**
     * Start activity for FidShowCardActivity.
     *
     * @param ctx activity context
     */
    public static void startActivity(Context ctx) {
        Intent i = new Intent(ctx, FidShowCardActivity.class);
        ctx.startActivity(i);
    }

    /**
     * The mode is stored under EXTRA_MODE_KEY and read back as isFromCheckout; true keeps the
     * screen from redirecting to checkout.
     */
    public static void startActivity(Context ctx, boolean mode) {
        Intent i = new Intent(ctx, FidShowCardActivity.class);
        i.putExtra(EXTRA_MODE_KEY, mode);
        ctx.startActivity(i);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the keyboard field of the new configuration is logged.
        PLog.d(TAG, "onConfigurationChanged() with newConfig=" + newConfig.keyboard);
    }

    /**
     * For a PASS card a dialog is shown instead of opening the screen, with a width from the dimen
     * resource and a height that wraps its content.
     */
    public static void startActivityOrShowPopup(BaseActivity ctx) {
        // here, we check if the card is a PASS card
        AccountCard card = CouponFidInjection.getInstance().getBackUpCardNumber();
        if (AccountCard.isPassCardNumber(card)) {
            // this is a PASS card --> we display a Popup
            DialogFragment readyFragment = C4SimpleDialogFragment.newInstance(ctx,
                    ctx.getResources().getDimensionPixelSize(R.dimen.wishlist_list_dialog_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    R.string.title_for_card_pass,
                    R.string.message_for_card_pass,
                    R.string.button_for_card_pass);
            ctx.showDialog(readyFragment);
        } else {
            // this not a PASS card --> we start the activity
            startActivity(ctx);
        }
    }

    /*
    From the fragment that shows the Card we want to call the CreateCard screen
     */
    @Override
    public void onCreateCardButtonClicked() {
        // Here ce create Card : we need to know if we can provide a personal space
        FidCreateCardFragment.FromWhereEnum fromWhere = FidCreateCardFragment.FromWhereEnum.NOFID_NOPS;
        // Stays null when reading the preferences throws; the failure is logged and treated as
        // having no personal space.
        PersonalSpaceData personalSpaceData = null;
        try {
            personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            PLog.e(TAG, "Error getting personal space data from prefs", e);
        }

        String uid = null;
        String email = null;
        // With personal space data, its uid and email are passed on and the origin becomes
        // NOFID_PS; otherwise both are null and the origin stays NOFID_NOPS.
        if (personalSpaceData != null) {
            uid = personalSpaceData.getUid();
            fromWhere = FidCreateCardFragment.FromWhereEnum.NOFID_PS;
            email = personalSpaceData.getEmail();
        }

        // The result comes back in onActivityResult under CREATE_CARD_REQUEST_CODE.
        FidCreateCardActivity.startActivityForResult(FidShowCardActivity.this,
                fromWhere, uid, email,
                FromScreen.FROM_SHOW_CARD,
                CREATE_CARD_REQUEST_CODE);
    }

    // Private methods ...---------------------------------------------------

    private boolean shouldShowCheckoutFragment() {
        // Collects selected, selected-to-card and in-cart coupons, plus burned ones that have a
        // burn date. A null wallet yields an empty list, so the result is false.
        List<ECoupon> checkIfCouponList = new ArrayList<>();
        checkIfCouponList.clear();
        ECWallet wallet = CouponFidInjection.getInstance().getWallet();
        if (wallet != null) {
            checkIfCouponList.addAll(wallet.getCouponsWithStatus(ECouponStatus.SELECTED));
            checkIfCouponList.addAll(wallet.getCouponsWithStatus(ECouponStatus.SELECTED_LOAD_TO_CARD));
            checkIfCouponList.addAll(wallet.getCouponsWithStatus(ECouponStatus.IN_CART));
            List<ECoupon> buffList = new ArrayList<>();
            buffList.addAll(wallet.getCouponsWithStatus(ECouponStatus.BURNED));

            // Burned coupons without a burn date are left out. For example, a wallet whose only
            // coupon is burned with no date gives false.
            for (int i = 0; i < buffList.size(); i++) {
                if (buffList.get(i).getDateBurn() != null) {
                    checkIfCouponList.add(buffList.get(i));
                }
            }
        }

        // One in-cart coupon gives true, unless the screen was opened in checkout mode.
        return !checkIfCouponList.isEmpty() && !isFromCheckout;
    }

}
