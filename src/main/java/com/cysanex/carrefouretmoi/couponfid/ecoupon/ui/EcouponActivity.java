/*
 * Hosts the e-coupon screen in a single frame container and decides which fragment fills it: the
 * coupon list, a card introduction, a lost-code screen or an add-card form. onCreate first passes
 * the launch intent to onNewIntent, which reads an EAN or a "selected" display mode from the data
 * URI into fields and intent extras. initDisplay then tries the RMW link, then the EAN extra, then
 * the default path. The default path shows the list when a valid backed-up card exists and the
 * user is logged in; otherwise it starts login or shows the introduction, and results from login
 * and card creation come back through onActivityResult. initFragment records currentFragment, and
 * filter results, permission results, back presses and connectivity monitoring are all routed to
 * that fragment.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidAddCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidIntroductionCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidLostCodeFragment;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceLoginActivity;
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.myaccount.model.FromScreen;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;
import com.cysanex.ui.genericfilter.result.FilterResult;

public class EcouponActivity extends BaseActivity implements FidAddCardFragment.AddCardCallBack, FidIntroductionCardFragment.OnFidIntroductionCardFragmentListener {

    private static final String TAG = "EcouponActivity";

    // Intent extra param
    public static final String INTENT_EXTRA_EAN = "extra_ean";
    /**
     * Name of the query parameter that non-actishelf deep-link URIs use to carry the EAN.
     */
    public static final String EAN_COUPON = "ean_coupon";

    // REQUEST CODE
    public static final int PERSONAL_SPACE_LOGIN_REQUEST_CODE = 1;
    public static final int CREATE_CARD_REQUEST_CODE = 2;
    /**
     * Request code matched in onActivityResult; its results are forwarded to the list fragment as
     * a filter, or as null on cancel.
     */
    public static final int COUPON_FILTER_REQUEST_CODE = 1234;

    /**
     * Set by doRmwAction when the launch URI is an RMW link and cleared by openEan;
     * loadEcouponFragment checks it before fromEANAction, so it wins when both are set.
     */
    private boolean fromRMW = false;
    /**
     * Set by openEan, then recomputed by doDisplayCouponByEANAction from whether the intent
     * carries the INTENT_EXTRA_EAN extra.
     */
    private boolean fromEANAction = false;
    /**
     * True only when onCreate got no saved state, so fragments restored by the system are not
     * loaded again; manageBack also checks it before reloading after the lost-code screen.
     */
    private boolean firstTimeActivityCreated = true;
    private Fragment currentFragment;
    /**
     * Holds selected=true from a mode=selected URI; loadEcouponFragment sets it as the list
     * fragment's arguments.
     */
    private Bundle deepLinkingArgs = new Bundle();
    /**
     * Set only by a mode=selected URI and cleared after one deep-link list load, so later loads
     * (e.g. after login) take the default branch.
     */
    private boolean isFromDeeplinking;

    @Bind(R.id.ecoupons_frame)
    FrameLayout mFrameContainer;

    /**
     * Order matters: the layout must be set before ButterKnife.bind looks up ecoupons_frame, and
     * onNewIntent must process the launch intent before initDisplay so the EAN extra and deep-link
     * flags exist when the first fragment is chosen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstTimeActivityCreated = savedInstanceState == null;
        setContentBaseView(R.layout.ecoupon_activity_list);
        ButterKnife.bind(this);
        setupAppBar(getString(R.string.toolbar_title_ecoupon));
        onNewIntent(getIntent());
        initDisplay(firstTimeActivityCreated);


    }

    /**
     * Also called directly from onCreate. An intent without data is ignored. With the actishelf
     * scheme and host, the URI path is the EAN; with any other scheme, the ean_coupon query
     * parameter is the EAN, and only when that is absent is the mode parameter read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PLog.d(TAG, "onNewIntent() called.");
        if (intent != null && intent.getData() != null) {

            Uri mUri = intent.getData();

            if (getResources().getString(R.string.scheme_actishelf).equals(mUri.getScheme())) {
                String host = mUri.getHost();
                if (getString(R.string.host_actishelf).equals(host)) {
                    String ean = mUri.getPath();
                    if (ean != null && !TextUtils.isEmpty(ean)) {
                        // Every slash is removed, not just the leading one, so a path "/123/"
                        // gives the EAN "123".
                        openEan(intent, ean.replace("/", ""));
                    }
                }
            } else {
                String ean = mUri.getQueryParameter(EAN_COUPON);

                PLog.d("DeeplinkingRouting", "uri is " + mUri.toString());

                if (ean != null) {
                    openEan(intent, ean);
                } else {
                    String displayModeValue = mUri.getQueryParameter("mode");
                    PLog.d("DeeplinkingRouting", "mode is " + displayModeValue);

                    // Only the exact value "selected" sets the deep-link flag; any other mode
                    // leaves both fields unchanged.
                    if ("selected".equals(displayModeValue)) {
                        isFromDeeplinking = true;
                        deepLinkingArgs.putBoolean("selected", true);
                    }
                }
            }
        }
    }

    /**
     * Does nothing for an empty EAN. Otherwise it marks an EAN action, clears fromRMW and stores
     * the EAN as an extra on the given intent, where doDisplayCouponByEANAction and
     * loadEcouponFragment read it. If the list is already showing, it opens the coupon there
     * directly.
     */
    private void openEan(Intent intent, String ean) {
        if (!TextUtils.isEmpty(ean)) {
            PLog.d(TAG, "ean is " + ean);
            fromEANAction = true;
            fromRMW = false;
            intent.putExtra(INTENT_EXTRA_EAN, ean);
            if (currentFragment != null && currentFragment instanceof EcouponListFragment) {
                ((EcouponListFragment) currentFragment).openEcouponWithEan(ean);
            }
        }
    }

    /**
     * Runs only on a fresh creation. Because && short-circuits, doDisplayCouponByEANAction is not
     * evaluated when doRmwAction handled the URI, and the default path runs only when neither
     * handled the intent.
     */
    private void initDisplay(boolean firstTimeActivityCreated) {
        if (firstTimeActivityCreated && !doRmwAction() && !doDisplayCouponByEANAction()) {  //order is important (check doRmwAction() before doDisplayCouponByEANAction()
            coachMarkAndStartEcouponFrag();
        }
    }

    @Override
    public void onBackPressed() {
        manageBack();
    }


    /**
     * With back-stack entries, it reads the top entry before popping it. If currentFragment is the
     * list, the activity also finishes. When the popped entry is named after FidLostCodeFragment
     * and this is a fresh start, the default path runs again to show the list or the introduction.
     * With an empty back stack, normal back handling applies.
     */
    public void manageBack() {
        int count = getSupportFragmentManager().getBackStackEntryCount();

        if (count > 0) {
            FragmentManager.BackStackEntry current = getSupportFragmentManager().getBackStackEntryAt(count - 1);
            if (currentFragment instanceof EcouponListFragment) {
                finish();
            }
            getSupportFragmentManager().popBackStackImmediate();

            if (null != current.getName() && current.getName().equals(FidLostCodeFragment.class.getName())) {
                if (firstTimeActivityCreated) {
                    coachMarkAndStartEcouponFrag();
                }
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Host code-perso-oublie with any scheme leads to the lost-code flow. Host coupons with the
     * rma_scheme_app scheme leads to the default path. Both set fromRMW, which is also returned;
     * for other URIs fromRMW is returned unchanged.
     */
    private boolean doRmwAction() {
        Uri mUri = getIntent() == null ? null : getIntent().getData();
        if (mUri != null) {
            String scheme = mUri.getScheme();
            String host = mUri.getHost();
            if ("code-perso-oublie".equals(host)) {
                fromRMW = true;
                checkAndLoadForLostCode();
            } else if ("coupons".equals(host) && getString(R.string.rma_scheme_app).equals(scheme)) {
                fromRMW = true;
                coachMarkAndStartEcouponFrag();
            }
        }
        return fromRMW;
    }

    /**
     * The extra is put on the intent by openEan during onNewIntent, so an EAN deep link reaches
     * this check as well as an explicit extra.
     */
    private boolean doDisplayCouponByEANAction() {
        fromEANAction = getIntent() != null && getIntent().hasExtra(INTENT_EXTRA_EAN);
        if (fromEANAction) {
            coachMarkAndStartEcouponFrag();
        }
        return fromEANAction;
    }

    /**
     * A valid backed-up card goes to the lost-code screen; without one, the card introduction is
     * shown.
     */
    private void checkAndLoadForLostCode() {
        AccountCard card = CouponFidInjection.getInstance().getBackUpCardNumber();
        if (AccountCard.isValideCardNumber(card)) {
            loadFragmentForLostCodeCard();
        } else {
            loadFragmentForFidIntroductionCard();
        }
    }

    /**
     * Loads the coupon list when a valid card is known and the user is logged in,
     * otherwise asks for login or shows the card introduction
     */
    private void coachMarkAndStartEcouponFrag() {
        AccountCard card = CouponFidInjection.getInstance().getBackUpCardNumber();
        if (AccountCard.isValideCardNumber(card)) {
            if (PersonalSpaceUtils.isLoggedPersonalSpace()) {
                loadEcouponFragment();
            } else {
                // The login result returns to onActivityResult, which loads the list on RESULT_OK
                // and finishes the activity on RESULT_CANCELED.
                PersonalSpaceLoginActivity.startActivityForResult(this, FromScreen.FROM_ECOUPONS, -1, PERSONAL_SPACE_LOGIN_REQUEST_CODE);
            }
        } else {
            if (ContextManager.is1stTimeOpensCpnList()) {
                // Only the first-open flag is recorded, no coach mark is shown
                ContextManager.set1stTimeOpensCpnList();
                loadFragmentForFidIntroductionCard();
            } else {
                loadFragmentForFidIntroductionCard();
            }
        }
    }

    /**
     * Monitoring restarts on every resume, and only for a current fragment that implements the
     * connectivity listener; other fragments receive no connectivity callbacks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (currentFragment != null && currentFragment instanceof C4ConnectivityHelper.ConnectivityChangeListener) {
            startMonitoringConnectivity((C4ConnectivityHelper.ConnectivityChangeListener) currentFragment);
        }
    }

    /**
     * Chooses the list's origin in a fixed priority: RMW, then EAN action (with the EAN read from
     * this activity's intent extra), then deep link, then default. The RMW and EAN variants pass
     * isReplaceAction false, the other two pass true, and none adds to the back stack.
     */
    private EcouponListFragment loadEcouponFragment() {
        EcouponListFragment ecouponListFragment;

        if (fromRMW) {
            ecouponListFragment = EcouponListFragment.newInstance(EcouponListFragment.ORIGIN_RMW);
            initFragment(ecouponListFragment, false, false);
        } else if (fromEANAction) {
            String eanToOpen = getIntent().getStringExtra(INTENT_EXTRA_EAN);
            ecouponListFragment = EcouponListFragment.newInstance(EcouponListFragment.ORIGIN_EAN_ACTION, eanToOpen);
            initFragment(ecouponListFragment, false, false);
        } else if(isFromDeeplinking){
            ecouponListFragment = EcouponListFragment.newInstance(EcouponListFragment.ORIGIN_UNDEFINED);
            ecouponListFragment.setArguments(deepLinkingArgs);
            isFromDeeplinking = false;
            initFragment(ecouponListFragment, true, false);
        }else {
            ecouponListFragment = EcouponListFragment.newInstance(EcouponListFragment.ORIGIN_UNDEFINED);
            initFragment(ecouponListFragment, true, false);
        }

        return ecouponListFragment;
    }


    /**
     * The toolbar title changes to the add-card text, and the introduction replaces the frame
     * content without a back-stack entry.
     */
    public void loadFragmentForFidIntroductionCard() {
        mToolbarTitlePrimary.setText(R.string.add_card_fid);
        initFragment(FidIntroductionCardFragment.newInstance(), true, false);
    }

    /**
     * Added with a back-stack entry; manageBack checks for that entry to reload the default path
     * once the user leaves this screen.
     */
    public void loadFragmentForLostCodeCard() {
        mToolbarTitlePrimary.setText(R.string.add_card_fid);
        initFragment(new FidLostCodeFragment(), false, true);
    }

    /**
     * Records the fragment as currentFragment before delegating to the BaseActivity overload for
     * ecoupons_frame, so later callbacks reach it.
     */
    public void initFragment(Fragment fragment, boolean isReplaceAction, boolean addBackStack) {
        currentFragment = fragment;
        initFragment(R.id.ecoupons_frame, fragment, isReplaceAction, addBackStack);
    }

    /**
     * Pops the top back-stack entry, which is the add-card form when it was opened through
     * onAddCardButtonClicked. Then it shows the list if personal-space data is stored, or starts
     * login with the attached-card layout id.
     */
    @Override
    public void onAuthAddCardSuccess() {
        getSupportFragmentManager().popBackStackImmediate();

        boolean isExistingPS = isExistingPersonalSpace();

        if (isExistingPS) {
            loadEcouponFragment();
        } else {
            PersonalSpaceLoginActivity.startActivityForResult(this, FromScreen.FROM_ECOUPONS, R.layout.fidelity_fragment_attached_card, PERSONAL_SPACE_LOGIN_REQUEST_CODE);
        }
    }

    /**
     * Returns true only when prefs yield non-null personal-space data; any exception while reading
     * is printed and counted as no data.
     */
    private boolean isExistingPersonalSpace() {
        boolean is_PS_exists = false;

        try {
            PersonalSpaceData mPersonalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
            if (mPersonalSpaceData != null){
                is_PS_exists = true;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return is_PS_exists;
    }

    @Override
    public void onForgetCodeClick() {
        loadFragmentForLostCodeCard();
    }

    /**
     * Starts with no data and no extras, so onCreate takes the default path.
     */
    public static void startActivity(Context ctx) {
        Intent i = new Intent(ctx, EcouponActivity.class);
        ctx.startActivity(i);
    }

    /**
     * A successful login loads the list and shows a success snackbar, and a cancelled login
     * finishes the activity. Successful card creation loads the list and shows the snackbar only
     * when display_login_info is true. A cancelled filter clears the list's filter with null. An
     * OK filter with data sends a tag and applies the FilterResult. Other codes and results are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == PERSONAL_SPACE_LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                loadEcouponFragment();
                showInfoSnackbar(this, getString(R.string.fid_login_toast_success));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // In PS Login screen from ecoupons deeplink and user cancel,
                // we back to ecoupons list activity without coachmark
                finish();
            }
        } else if (requestCode == CREATE_CARD_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                loadEcouponFragment();

                if (data.hasExtra("display_login_info") && data.getBooleanExtra("display_login_info", false)) {
                    showInfoSnackbar(this, getString(R.string.fid_login_toast_success));
                }
            }
        }
        else if (requestCode == COUPON_FILTER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (currentFragment instanceof EcouponListFragment) {
                    ((EcouponListFragment) currentFragment).updateCouponWithFilter(null);
                }
            } else if (resultCode == Activity.RESULT_OK) {
                if(data!=null){
                    C4ZentaTix.getInstance().sendCouponFilterClickTag();
                    FilterResult filterRes = (FilterResult) data.getExtras().getSerializable("FILTER_RESULT_KEY");
                    if (currentFragment instanceof EcouponListFragment) {
                        ((EcouponListFragment) currentFragment).updateCouponWithFilter(filterRes);
                    }
                }
            }
        }
    }

    /**
     * Permission results reach only an add-card fragment, through its static parser; with any
     * other current fragment they are dropped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (currentFragment instanceof FidAddCardFragment) {
            FidAddCardFragment.parseRequestPermissionsResult((FidAddCardFragment) currentFragment, requestCode, permissions, grantResults);
        }
    }

    /**
     * Defaults to NOFID_NOPS with a null uid and email. Readable personal-space data switches it
     * to NOFID_PS with that uid and email, and a failed read is logged and treated as no data. The
     * result returns under CREATE_CARD_REQUEST_CODE.
     */
    @Override
    public void onCreateCardButtonClicked() {

        PersonalSpaceData personalSpaceData = null;
        try {
            personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            PLog.e(TAG,"Error getting personal space data from prefs", e);
        }
        String email = null;
        String uid = null;
        FidCreateCardFragment.FromWhereEnum fromWhere = FidCreateCardFragment.FromWhereEnum.NOFID_NOPS;

        if(personalSpaceData != null){
            uid = personalSpaceData.getUid();
            fromWhere = FidCreateCardFragment.FromWhereEnum.NOFID_PS;
            email = personalSpaceData.getEmail();
        }

        FidCreateCardActivity.startActivityForResult(this, fromWhere, uid, email, FromScreen.FROM_ECOUPONS, CREATE_CARD_REQUEST_CODE);
    }

    /**
     * Passes isReplaceAction and addBackStack as true, so onAuthAddCardSuccess and manageBack can
     * pop back from the form.
     */
    @Override
    public void onAddCardButtonClicked() {
        initFragment(new FidAddCardFragment(), true, true);
    }
}
