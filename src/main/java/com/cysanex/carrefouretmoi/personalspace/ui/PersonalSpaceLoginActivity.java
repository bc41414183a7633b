/*
 * Hosts one content frame in which the personal-space login, authenticate, attachment,
 * loyalty-card add, lost-code and cagnotte screens are swapped, and the fragments call back into
 * this activity through the listener interfaces it implements. onCreate reads the launch extras
 * and picks the first screen. The PersonalSpaceLoginPresenter created there receives user actions
 * and answers through View methods such as launchAttachmentScreen and onLoginSuccessfull. Values
 * captured by earlier callbacks (mUid, mAuthenticatedEmail) and mFromScreen from the intent are
 * reused when later screens start card creation. A flow ends in finishLogin, in navigateToHome, or
 * in RESULT_OK returned to the caller after card creation succeeds.
 */
package com.cysanex.carrefouretmoi.personalspace.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.catalog.chooser.CatalogListActivity;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidAddCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCagnotteFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidIntroductionCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidLostCodeFragment;
import com.cysanex.carrefouretmoi.gmp.GMPInjection;
import com.cysanex.carrefouretmoi.gmp.GmpManager;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.presenter.PersonalSpaceLoginContract;
import com.cysanex.carrefouretmoi.personalspace.presenter.PersonalSpaceLoginPresenter;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.myaccount.model.FromScreen;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;

/**
 * Activity displaying the interface to authenticate the user against the Carrefour Personal Space (aka PS)
 */

public class PersonalSpaceLoginActivity extends BaseActivity implements PersonalSpaceLoginContract.View, PersonalSpaceAuthenticateFragment.OnFragmentInteractionListener, PersonalSpaceFullLoginFragment.OnFragmentInteractionListener, PersonalSpaceAttachmentFragment.OnFragmentInteractionListener, FidIntroductionCardFragment.OnFidIntroductionCardFragmentListener, FidAddCardFragment.AddCardCallBack, FidCagnotteFragment.FidCagnotteFragmentCallBack {
    public static final String EXTRA_LOGIN = "login";
    public static final String RESULT_UID = "uid";
    /**
     * This constant is used both as key and value, because onCreate only tests whether the extra
     * is null.
     */
    public static final String EXTRA_LOGIN_FID = "EXTRA_LOGIN_FID";
    /**
     * Set to true in the FROM_SHOW_CARD result when login finishes while the attachment screen is
     * displayed.
     */
    public static final String RESULT_DISPLAY_LOGIN_INFO = "display_login_info";
    public static final String EXTRA_OVERRIDING_PROMOTION_RESOURCE = "overriding_promotion_resource";
    public static final String EXTRA_FROM_SCREEN = "from_screen";
    private static final String TAG = PersonalSpaceLoginActivity.class.getName();
    /**
     * Every FidCreateCardActivity launch here uses this code, and onActivityResult finishes this
     * activity with RESULT_OK when such a launch returns RESULT_OK.
     */
    public static final int CREATE_CARD_REQUEST_CODE = 1;
    private ProgressDialog progressDialog;
    private PersonalSpaceLoginContract.ActionsListener mUserActionsListener;
    private String mLogin;
    /**
     * Set to -1 when the extra is absent. A value above zero also replaces the toolbar title in
     * onCreate's backup-card path.
     */
    private int mOverridingPromotionResource;
    /**
     * Set together with mAuthenticatedEmail by launchAttachmentScreen and read by
     * onClickCreateNewCard; both are null if no attachment screen has been shown yet.
     */
    private String mUid;
    private String mAuthenticatedEmail;
    private String mAuthenticatedLoyaltyCode;
    /**
     * Can be null, and finishLogin then goes home.
     */
    private FromScreen mFromScreen;

    @Bind(R.id.activity_personal_space_container)
    ViewGroup mContainer;

    @Override
    public void onFidAuthenticated() {
        // Passes no uid, so a FROM_SHOW_CARD caller receives a null RESULT_UID.
        finishLogin(null);
    }

    @Override
    public void onClickCreateNewCard() {
        FidCreateCardActivity.startActivityForResult(this, FidCreateCardFragment.FromWhereEnum.NOFID_PS, mUid, mAuthenticatedEmail, mFromScreen, CREATE_CARD_REQUEST_CODE);
    }

    @Override
    public void OnClickForgottenCode() {
        loadFragmentForLostCodeCard();
    }

    /**
     * A non-null login makes onCreate open the authenticate screen for it. context must be an
     * AppCompatActivity, or the cast below throws ClassCastException.
     */
    public static void startActivityForResult(Context context, FromScreen fromScreen, String login, int requestCode) {
        Intent personalSpaceActivity = new Intent(context, PersonalSpaceLoginActivity.class);
        if(fromScreen != null){
            personalSpaceActivity.putExtra(EXTRA_FROM_SCREEN, (Parcelable) fromScreen);
        }
        personalSpaceActivity.putExtra(EXTRA_LOGIN, login);
        ((AppCompatActivity) context).startActivityForResult(personalSpaceActivity, requestCode);
    }

    /**
     * Puts no login extra, so onCreate takes the backup-card path, where
     * overridingPromotionResource goes to the full-login screen and, above zero, changes the
     * title.
     */
    public static void startActivityForResult(Context context, FromScreen fromScreen, int overridingPromotionResource, int requestCode) {
        Intent personalSpaceActivity = new Intent(context, PersonalSpaceLoginActivity.class);
        personalSpaceActivity.putExtra(EXTRA_FROM_SCREEN, (Parcelable) fromScreen);
        personalSpaceActivity.putExtra(EXTRA_OVERRIDING_PROMOTION_RESOURCE, overridingPromotionResource);
        ((AppCompatActivity) context).startActivityForResult(personalSpaceActivity, requestCode);
    }

    /**
     * Starts without expecting a result and marks the source as FROM_ACCOUNT, so onCreate shows
     * the card-add screen first and finishLogin later goes home.
     */
    public static void startActivityForLoginFid(Context context) {
        Intent intent = new Intent(context, PersonalSpaceLoginActivity.class);
        intent.putExtra(EXTRA_FROM_SCREEN, (Parcelable) FromScreen.FROM_ACCOUNT);
        intent.putExtra(EXTRA_LOGIN_FID, EXTRA_LOGIN_FID);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.activity_personal_space_login);
        mLogin = getIntent().getStringExtra(EXTRA_LOGIN);
        // Gives -1 when the extra is absent, which keeps the title override below from running.
        mOverridingPromotionResource = getIntent().getIntExtra(EXTRA_OVERRIDING_PROMOTION_RESOURCE, -1);
        mFromScreen = (FromScreen) getIntent().getParcelableExtra(EXTRA_FROM_SCREEN);
        String loginFid = getIntent().getStringExtra(EXTRA_LOGIN_FID);
        setupAppBar(getString(R.string.personal_space_existing_login_title));
        // Comes after the layout is set so that findRequiredView can find the container. A missing
        // container throws here.
        ButterKnife.bind(this, this);
        // The presenter must exist before the branches below, because the title override calls
        // getFidFirstName on it.
        mUserActionsListener = new PersonalSpaceLoginPresenter(this, CouponFidInjection.getInstance());
        // The FID-login flag wins over a login string, which wins over the backup-card check. For
        // example, an intent from startActivityForLoginFid carries no login, so only the card-add
        // screen is loaded.
        if (loginFid != null) {
            loadFragmentForAuthenticateFid();
        } else if (mLogin != null) {
            PersonalSpaceAuthenticateFragment fragment = PersonalSpaceAuthenticateFragment.newInstance(mLogin);
            initFragment(R.id.personal_space_login_content_frame, fragment, false, true);
        } else {
            // With no login, the stored backup card decides the screen: a card for which
            // isValideAndHasPwd holds gets the full login, and any other card gets the cagnotte
            // screen for its card number.
            AccountCard backupCardNumber = CouponFidInjection.getInstance().getBackUpCardNumber();
            if (AccountCard.isValideAndHasPwd(backupCardNumber)) {
                setupAppBar(getString(R.string.personal_space_existing_login_title));
                Fragment fragment = PersonalSpaceFullLoginFragment.newInstance(mOverridingPromotionResource);
                initFragment(R.id.personal_space_login_content_frame, fragment, false, true);
            } else {
                setupAppBar(getString(R.string.ma_fidelity));
                // Display the Fid Cagnotte fragment
                Fragment cagnotteFragment = FidCagnotteFragment.newInstance(backupCardNumber.getCardNumber(), this);
                initFragment(R.id.personal_space_login_content_frame, cagnotteFragment, false, true);
            }
            // Only the backup-card path applies this, after either screen is loaded, and it
            // overrides the title just set with one that includes the first name from the
            // presenter.
            if (mOverridingPromotionResource > 0) {
                mToolbarTitlePrimary.setText(getString(R.string.personal_space_attached_and_login_title, mUserActionsListener.getFidFirstName()));
            }
        }
    }

    @Override
    public void onNextStep() {
        // Continues from the authenticate step to the full-login screen and keeps the promotion
        // resource read in onCreate.
        Fragment fragment = PersonalSpaceFullLoginFragment.newInstance(mOverridingPromotionResource);
        initFragment(R.id.personal_space_login_content_frame, fragment, true, false);
    }

    @Override
    public void onPersonalCodeLost() {
        // No Fid -> Je perds mon code perso
        mToolbarTitlePrimary.setText(R.string.add_card_fid);
        Fragment fidLostCodeFragment = new FidLostCodeFragment();
        initFragment(R.id.personal_space_login_content_frame, fidLostCodeFragment, false, true);
    }

    @Override
    public void finishLogin(String uid) {
        // Only FROM_SHOW_CARD returns a result and finishes the activity. Every other source,
        // including null, calls navigateToHome, which starts another activity but does not finish
        // this one.
        if (mFromScreen != null) {
            switch (mFromScreen) {
                case FROM_ECOUPONS:
                    navigateToHome();
                    break;
                case FROM_CAGNOTTE:
                    navigateToHome();
                    break;
                case FROM_SHOW_CARD:
                    Intent result = new Intent();
                    result.putExtra(RESULT_UID, uid);
                    final Fragment displayedFragment = getSupportFragmentManager().findFragmentById(R.id.personal_space_login_content_frame);
                    // The flag depends on which fragment is currently in the content frame when
                    // login completes, not on the path taken to reach it.
                    if (displayedFragment != null && displayedFragment instanceof PersonalSpaceAttachmentFragment) {
                        result.putExtra(RESULT_DISPLAY_LOGIN_INFO, true);
                    }
                    setResult(Activity.RESULT_OK, result);
                    finish();
                    break;
                case FROM_ACCOUNT:
                    navigateToHome();
                    break;
                default:
                    navigateToHome();
                    break;
            }
        } else {
            navigateToHome();
        }

    }

    @Override
    public void launchCreateFidScreen(String uid, String email) {
        FidCreateCardActivity.startActivityForResult(this, FidCreateCardFragment.FromWhereEnum.NOFID_PS, uid, email, mFromScreen, CREATE_CARD_REQUEST_CODE);
    }

    @Override
    public void launchAttachmentScreen(String uid, String email, String loyaltyCode) {
        // Keeps the authenticated identity for a later onClickCreateNewCard. A null email falls
        // back to the login from the launch intent, which is itself null when the activity was
        // started without EXTRA_LOGIN.
        mUid = uid;
        mAuthenticatedEmail = email;
        if (email == null) {
            mAuthenticatedEmail = mLogin;
        }
        mAuthenticatedLoyaltyCode = loyaltyCode;
        mToolbarTitlePrimary.setText(getString(R.string.personal_space_congrats));
        Fragment fragment = PersonalSpaceAttachmentFragment.newInstance(loyaltyCode);
        initFragment(R.id.personal_space_login_content_frame, fragment, true);
    }

    @Override
    public void showError() {
        // Without a bound container the snackbar is skipped, so the error is not shown.
        if (mContainer != null) {
            BaseActivity.showInfoSnackbar(this, getString(com.cysanex.ui.R.string.c4_snackbar_generic_error_message));
        }
    }

    @Override
    public void onNoAccount(String email) {
        // The card-creation mode depends on whether the presenter reports a loyalty card (FID_NOPS
        // if so, NOFID_NOPS if not). No uid is passed because no personal-space account exists
        // yet.
        FidCreateCardActivity.startActivityForResult(this, mUserActionsListener.hasFidCard() ? FidCreateCardFragment.FromWhereEnum.FID_NOPS : FidCreateCardFragment.FromWhereEnum.NOFID_NOPS, null, email, mFromScreen, CREATE_CARD_REQUEST_CODE);
    }

    @Override
    public void onLoginSuccessfull(String uid, String email, boolean personalSpaceWithFidKnown) {
        // Login completes at once if the presenter has a loyalty card or the personal space
        // already knows one. Otherwise the presenter checks the link using the token stored in
        // preferences.
        if (!mUserActionsListener.hasFidCard()) {
            if (personalSpaceWithFidKnown) {
                finishLogin(uid);
            } else {
                // FID SCENARIO: Card not attached but fid set in Personal Space. Request Fid Information to Personal Space
                try {
                    PersonalSpaceData personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
                    mUserActionsListener.checkFidAttachedToPersonalSpace(uid, personalSpaceData.getToken(), email);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            finishLogin(uid);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow takes the same manageBack path as the hardware Back key.
            case android.R.id.home:
                manageBack();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    public void loadFragmentForAddFidCard() {
        mToolbarTitlePrimary.setText(R.string.add_card_fid);

        Fragment fidAddCardFragment = FidIntroductionCardFragment.newInstance();
        initFragment(R.id.personal_space_login_content_frame, fidAddCardFragment, false, false);

    }

    public void loadFragmentForLostCodeCard() {
        mToolbarTitlePrimary.setText(R.string.add_card_fid);

        Fragment fidLostCodeFragment = new FidLostCodeFragment();
        initFragment(R.id.personal_space_login_content_frame, fidLostCodeFragment, true, true);

    }

    public void loadActivateFragment(String login) {
        mToolbarTitlePrimary.setText(R.string.add_card_fid);

        Fragment activateFragment = PersonalSpaceActivateFragment.newInstance(login);
        initFragment(R.id.personal_space_login_content_frame, activateFragment, false, false);

    }

    @Override
    public void showProgressBar() {
        // start a dialog and start our progress bar
        if (null == progressDialog) {
            // The first call creates the dialog as not indeterminate and cancelable, gives it a
            // transparent window background and a custom layout. Later calls reshow that same
            // instance.
            progressDialog = ProgressDialog.show(this, null, null, false, true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            progressDialog.setContentView(R.layout.c4_progressdialog);
        } else {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        // hide keeps the instance for reuse by showProgressBar, and only onDestroy dismisses and
        // releases it.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog window from outliving the activity, and
        // nulling the field releases the instance.
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request or result code, such as a cancelled card creation, leaves this screen
        // open.
        if (CREATE_CARD_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            Intent result = new Intent();
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        manageBack();
    }

    private void manageBack() {
        //Selon le cas on détache la carte (et donc les infos du CompteP) ou non (et les infos du CompteP sont les mêmes)
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.personal_space_login_content_frame);
        // Leaving the attachment screen makes the presenter clear its loyalty card before the back
        // navigation below.
        if (fragment != null && fragment instanceof PersonalSpaceAttachmentFragment) {
            mUserActionsListener.clearFidCard();
        }
        final int backstackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backstackEntryCount > 0) {
            //pour detecter depuis quel fragment l'utilisateur est revenu
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(backstackEntryCount - 1);
            // The top back-stack entry is matched by name. An entry named after
            // FidLostCodeFragment is popped at once, and if the full-login screen is then on top
            // it is told to reset its display. Any other entry, or an empty stack, falls through
            // to the default Back behaviour.
            if (entry.getName() != null && entry.getName().equals(FidLostCodeFragment.class.getName())) {
                getSupportFragmentManager().popBackStackImmediate();
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.personal_space_login_content_frame);
                if (currentFragment instanceof PersonalSpaceFullLoginFragment) {
                    ((PersonalSpaceFullLoginFragment) currentFragment).initDisplay();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void loadFragmentForAuthenticateFid() {
        // Loads the same card-add screen as onAddCardButtonClicked, but with the initFragment
        // flags used for a first screen.
        Fragment fidAddCardFragment = new FidAddCardFragment();
        initFragment(R.id.personal_space_login_content_frame, fidAddCardFragment, false, false);
    }

    @Override
    public void onCreateCardButtonClicked() {
        // If preferences cannot be read, the data stays null and card creation starts in
        // NOFID_NOPS mode with no uid or email. If the data is present, the mode becomes NOFID_PS
        // and its uid and email are passed on.
        PersonalSpaceData personalSpaceData = null;
        try {
            personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            PLog.e(TAG, "Error getting personal space data from prefs", e);
        }

        String uid = null;
        String email = null;
        FidCreateCardFragment.FromWhereEnum fromWhere = FidCreateCardFragment.FromWhereEnum.NOFID_NOPS;

        if (personalSpaceData != null) {
            uid = personalSpaceData.getUid();
            fromWhere = FidCreateCardFragment.FromWhereEnum.NOFID_PS;
            email = personalSpaceData.getEmail();
        }
        FidCreateCardActivity.startActivityForResult(this, fromWhere, uid, email, mFromScreen, CREATE_CARD_REQUEST_CODE);
    }

    @Override
    public void onAddCardButtonClicked() {
        Fragment fidAddCardFragment = new FidAddCardFragment();
        initFragment(R.id.personal_space_login_content_frame, fidAddCardFragment, true, true);
    }

    @Override
    public void onForgetCodeClick() {

    }

    @Override
    public void onAuthAddCardSuccess() {
        // Ends this flow through the same navigation as finishLogin's default case.
        navigateToHome();
    }

    private void navigateToHome() {

        // Inside a card-process flow flagged by the GMP manager, the flag is cleared first, and
        // the catalog list opens only when the manager reports both isFid and isEspacePerso;
        // otherwise nothing is started. Outside that flow, the home screen opens.
        final GmpManager gmpManager = GMPInjection.getGMPManager();
        if (gmpManager.isCardEPProcessFromGMP()) {
            gmpManager.removeFlagCardEPProcess();
            if (gmpManager.isFid() && gmpManager.isEspacePerso()) {
                Intent intent = new Intent(this, CatalogListActivity.class);

                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);

        }
    }
}
