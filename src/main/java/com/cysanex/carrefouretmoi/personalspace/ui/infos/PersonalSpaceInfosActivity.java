/*
 * Hosts the "my account" screen and swaps the fragments shown in its main container. By default
 * that is the personal-space infos fragment, on a tab picked from the launch URI. In the GMP flow,
 * when the saved card passes neither card check, the loyalty-card introduction is shown instead.
 * onCreate reads the extras and sets isForGMP before calling onNewIntent itself, so the first
 * fragment is chosen with that flag known. Fragment callbacks drive the card flows: adding a card
 * in place, creating one in another activity, or asking for personal-space login. Those activities
 * report back through onActivityResult, which sends the user home on success.
 */
package com.cysanex.carrefouretmoi.personalspace.ui.infos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.ChangePersonalCodeActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidAddCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidIntroductionCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidLostCodeFragment;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.notifcenter.NotifCenterActivity;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceActivateFragment;
import com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceLoginActivity;
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.myaccount.model.FromScreen;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;

public class PersonalSpaceInfosActivity extends BaseActivity implements FidIntroductionCardFragment.OnFidIntroductionCardFragmentListener, FidAddCardFragment.AddCardCallBack {

    /**
     * Log tag built from the fully qualified class name.
     */
    private static final String TAG = PersonalSpaceInfosActivity.class.getName();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PersonalSpaceInfosActivity.class);
        context.startActivity(intent);
    }

    /**
     * Boolean extra set only by startActivityForGMP; when absent, onCreate reads it as false.
     */
    private static final String EXTRA_GMP = "EXTRA_GMP";
    public static void startActivityForGMP(Context context){
        Intent intent = new Intent(context, PersonalSpaceInfosActivity.class);
        intent.putExtra(EXTRA_GMP,true);
        context.startActivity(intent);
    }

    /**
     * Read once in onCreate. It decides the first fragment, the toolbar title, and whether GMP
     * screen and click tags are sent.
     */
    private boolean isForGMP ;

    /**
     * Codes for activities started from here. A RESULT_OK for any of these three makes
     * onActivityResult go to the home screen.
     */
    public static final int CREATE_CARD_REQUEST_CODE = 1;
    public static final int PERSONAL_SPACE_LOGIN_REQUEST_CODE = 2;
    public static final int PERSONAL_SPACE_MODIF_REQUEST_CODE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.activity_personal_space_account_infos);
        ButterKnife.bind(this, this);
        Intent intent= getIntent();
        if (intent != null) {
            // ChangePersonalCodeActivity can return here with a message extra. The snack shows
            // only when that extra equals its success string, so a missing or different value
            // shows nothing.
            String result = intent.getStringExtra(ChangePersonalCodeActivity.SUCCESS_CHANGE_CODE_MSG);
            if (result != null && result.equals(ChangePersonalCodeActivity.SUCCESS_RESULT_STRING)) {
                showSnack(R.string.change_personal_code_success);
            }
            isForGMP = intent.getBooleanExtra(EXTRA_GMP,false);
        }
        // Called by hand because the system only calls onNewIntent for later intents. It must come
        // after isForGMP is set, since it branches on that flag.
        onNewIntent(intent);
        initActivity();
    }

    private void initActivity(){
        setupAppBar(getString(R.string.drawer_item_my_account));
        // A card counts as existing if the backed-up card number passes either the valid-card
        // check or the pass-card check; otherwise the title announces adding a card.
        if (isForGMP) {
            AccountCard savedCardNumber= CouponFidInjection.getInstance().getBackUpCardNumber();
            boolean cardExist =AccountCard.isValideCardNumber(savedCardNumber) || AccountCard.isPassCardNumber(savedCardNumber);
            if (!cardExist && mToolbarTitlePrimary!=null){
                mToolbarTitlePrimary.setText(R.string.add_card_fid);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.my_notifications_menu) {
            // Opens the notification center with the application context rather than this
            // activity.
            NotifCenterActivity.startActivity(getApplicationContext());
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Shows the card introduction, in its GMP variant when isForGMP is set. Only the GMP variant
     * sends the "ajout-carte-carrefour" screen tag.
     */
    public void loadFragmentForAddFidCard(){
        if( mToolbarTitlePrimary != null ) {
            mToolbarTitlePrimary.setText(R.string.add_card_fid);
        }
        if (isForGMP){
            FidIntroductionCardFragment cardFragment = FidIntroductionCardFragment.newInstanceForGMP();
            initFragment(R.id.personal_space_account_infos_container,
                    cardFragment,  true,false);

            C4ZentaTix.getInstance().sendGMPScreenTag("gmp::ajout-carte-carrefour");

        }else{
            FidIntroductionCardFragment cardFragment = FidIntroductionCardFragment.newInstance();
            initFragment(R.id.personal_space_account_infos_container,
                    cardFragment,  true,false);

        }

    }

    /**
     * A connected user gets the NOFID_PS variant, with email and uid passed on; otherwise
     * NOFID_NOPS is used with neither.
     */
    public void loadFragmentForCreateFidCard(boolean personalSpaceConnected, String uid, String email) {
        mToolbarTitlePrimary.setText(R.string.creation_carte);
        FidCreateCardFragment cardFragment;
        if (personalSpaceConnected) {
            cardFragment = FidCreateCardFragment.newInstance(String.valueOf(FidCreateCardFragment.FromWhereEnum.NOFID_PS), email,
                    uid, FromScreen.FROM_ACCOUNT);

        } else {
            cardFragment = FidCreateCardFragment.newInstance(String.valueOf(FidCreateCardFragment.FromWhereEnum.NOFID_NOPS),
                    FromScreen.FROM_ACCOUNT);
        }
        initFragment(R.id.personal_space_account_infos_container,
                cardFragment,  true,false);
    }
    public void loadFragmentForLostCodeCard(String cardNumber) {


        FidLostCodeFragment fid = FidLostCodeFragment.newInstance(cardNumber);
        initFragment(R.id.personal_space_account_infos_container, fid, false,true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Card creation, login and profile change all end the same way: on RESULT_OK the user goes
        // home, and any other result keeps this screen.
        if (requestCode == CREATE_CARD_REQUEST_CODE || requestCode == PERSONAL_SPACE_LOGIN_REQUEST_CODE || requestCode == PERSONAL_SPACE_MODIF_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                navigateToHome();
            }
        }else if (requestCode== ChangePasswordActivity.CHANGE_PASSWORD_REQUEST_CODE){
            if (resultCode==RESULT_OK){
               showSnack(R.string.change_mdp_done);
            }
        }
    }

    public void navigateToHome() {
        navigateToHome(null);
    }
        /**
         * FLAG_ACTIVITY_CLEAR_TOP makes an existing HomeActivity in the task come to the front
         * with every activity above it, this one included, removed. A null message goes through
         * putMsgInIntent as passed.
         */
        public void navigateToHome(String message) {
            Intent intent = new Intent(this, HomeActivity.class);
            putMsgInIntent(intent, message);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    @Override
    public void onForgetCodeClick() {
    }

    @Override
    public void onCreateCardButtonClicked() {
        // A failure while reading the preferences is only logged. data then stays null and the
        // flow falls back to the not-connected NOFID_NOPS defaults below.
        PersonalSpaceData data = null;
        try {
            data = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            PLog.e(TAG, "Error getting personal space data from prefs", e);
        }

        String personalSpaceCookie = null;
        FidCreateCardFragment.FromWhereEnum fromWhereEnum = FidCreateCardFragment.FromWhereEnum.NOFID_NOPS;
        String email = null;
        if (data != null) {
            // The personal-space uid is what gets passed as the cookie argument to the create-card
            // activity.
            personalSpaceCookie = data.getUid();
            fromWhereEnum = FidCreateCardFragment.FromWhereEnum.NOFID_PS;
            email = data.getEmail();
        }

        // Its result comes back with CREATE_CARD_REQUEST_CODE, and RESULT_OK leads home.
        FidCreateCardActivity.startActivityForResult(this, fromWhereEnum, personalSpaceCookie, email, FromScreen.FROM_ACCOUNT, CREATE_CARD_REQUEST_CODE);
        if (isForGMP) {
            C4ZentaTix.getInstance().sendGMPClickTag("gmp::ajout-carte-carrefour::pas-de-carte");
        }
    }

    @Override
    public void onAddCardButtonClicked() {
        // Replaces the introduction with the add-card fragment in the same container; that
        // fragment reports success back through onAuthAddCardSuccess.
        initFragment(R.id.personal_space_account_infos_container,
                new FidAddCardFragment(),  true,true);
        if (isForGMP) {
            C4ZentaTix.getInstance().sendGMPClickTag("gmp::ajout-carte-carrefour::j-ai-une-carte");
        }
    }

    @Override
    public void onAuthAddCardSuccess() {
        // Only the GMP flow asks for personal-space login after a card is added, and only when the
        // user is not already logged in. A successful login returns with
        // PERSONAL_SPACE_LOGIN_REQUEST_CODE and then goes home.
        if(isForGMP){
            boolean isConnected = PersonalSpaceUtils.isLoggedPersonalSpace();
            if(isConnected) {
                navigateToHome();
            } else {
                PersonalSpaceLoginActivity.startActivityForResult(this,null, R.layout.fidelity_fragment_attached_card, PERSONAL_SPACE_LOGIN_REQUEST_CODE);
            }
        }else {
            navigateToHome();
        }

    }
    public void loadActivateFragment() {
        mToolbarTitlePrimary.setText(R.string.add_card_fid);
        PersonalSpaceActivateFragment cardFragment = new PersonalSpaceActivateFragment();
        // Uses the login content frame, not the account container that the other loaders use.
        initFragment(R.id.personal_space_login_content_frame, cardFragment, false,false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PersonalSpaceInfosFragment infosFragment = PersonalSpaceInfosFragment.newInstance();
        Bundle bundle = new Bundle();
        if (intent != null) {
            // With a URI, the "mode" query parameter picks the tab. "card" opens the card tab; any
            // other value, or no "mode" at all, opens "profil". Without a URI, the plain
            // newInstance() fragment is kept with no arguments.
            if(intent.getData()!=null) {
                Uri data = intent.getData();
                if (data != null) {
                    if (data.getQueryParameter("mode") != null) {

                        if (data.getQueryParameter("mode").equals("card")) {
                            bundle.putString("extra.tab.mode", "card");
                            infosFragment = PersonalSpaceInfosFragment.newInstance("card");
                            infosFragment.setArguments(bundle);
                        }else {
                            bundle.putString("extra.tab.mode", "profil");
                            infosFragment = PersonalSpaceInfosFragment.newInstance("profil");
                            infosFragment.setArguments(bundle);
                        }
                    } else {
                        bundle.putString("extra.tab.mode", "profil");
                        infosFragment = PersonalSpaceInfosFragment.newInstance("profil");
                        infosFragment.setArguments(bundle);

                    }
                }


            }
            // Uses the same card checks as initActivity: in GMP mode with no valid or pass card,
            // the add-card introduction replaces the infos fragment.
            if(isForGMP){
                AccountCard savedCardNumber= CouponFidInjection.getInstance().getBackUpCardNumber();
                boolean cardExist = AccountCard.isValideCardNumber(savedCardNumber) || AccountCard.isPassCardNumber(savedCardNumber);
                if (!cardExist){
                    loadFragmentForAddFidCard();
                } else {
                    initFragment(R.id.personal_space_account_infos_container,infosFragment,false,false);
                }

            }else {
                initFragment(R.id.personal_space_account_infos_container,infosFragment,false,false);
            }
        }
    }

    @NonNull
    private Bundle handleDeeplinkings(Uri data) {
        Bundle bundle = new Bundle();
        if (data.getQueryParameter("mode").equals("card")) {
            bundle.putBoolean("extra.tab.card", true);
        }else  if(data.getQueryParameter("mode").equals("profil")) {
            bundle.putBoolean("extra.tab.profil", true);
        }
        return bundle;
    }
}
