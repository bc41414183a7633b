/*
 * Base activity that shows its content only to a user with both a fid card and a personal space
 * login. Subclasses supply the fragment container id and loadConnectedContent, and call one of the
 * two initConnectedCheck methods. Each of these either loads the content, starts
 * PersonalSpaceLoginActivity with PERSONAL_SPACE_LOGIN_REQUEST_CODE, or shows
 * FidIntroductionCardFragment. The fragment callbacks that follow (add card, create card,
 * forgotten code) swap fragments through initFragment, which keeps currentFragment in step.
 * onActivityResult and manageBack then react to the started activities and to the back stack.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.EcouponListFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidAddCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCreateCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidIntroductionCardFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidLostCodeFragment;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceLoginActivity;
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;

public abstract class AbstractConnectedActivity extends BaseActivity implements FidAddCardFragment.AddCardCallBack, FidIntroductionCardFragment.OnFidIntroductionCardFragmentListener {

    /**
     * Last fragment passed to initFragment, used to forward permission results and to decide
     * whether back finishes the activity; back stack pops do not update it.
     */
    private Fragment currentFragment;
    /**
     * Request codes matched in onActivityResult; the two values must stay distinct.
     */
    public final static int PERSONAL_SPACE_LOGIN_REQUEST_CODE = 1;
    public static final int CREATE_CARD_REQUEST_CODE = 2;

    protected abstract int getIdContainer();

    protected abstract void loadConnectedContent();

    /**
     * Checks the saved card first. A valid card with a logged personal space loads the content,
     * and a valid card without a login starts the login screen. Without a valid card the
     * introduction fragment is shown, whatever the login state.
     */
    protected void initConnectedCheckWithFID() {
        //On verifie si le compte fid et le compte personal space sont co
        AccountCard accountCard = CouponFidInjection.getInstance().getBackUpCardNumber();
        if (AccountCard.isValideCardNumber(accountCard)) {
            if (PersonalSpaceUtils.isLoggedPersonalSpace()) {
                //Tout est co, on affiche le contenu de l'activité/fragment
                loadConnectedContent();
            } else {
                //Compte fid co mais personal space non connecté
                PersonalSpaceLoginActivity.startActivityForResult(this, null,
                        -1,
                        PERSONAL_SPACE_LOGIN_REQUEST_CODE);
            }
        } else {
            //on affiche le fragment lié à la connexion à carte fid
            loadFragmentForFidIntroductionCard();
        }
    }


    /**
     * Gives the same three outcomes as initConnectedCheckWithFID but tests the login first, so a
     * logged user sees the content even without a valid saved card.
     */
    protected void initConnectedCheckWithPersonalSpace(){
        //On verifie si le compte personal space est co
        if(PersonalSpaceUtils.isLoggedPersonalSpace()){
            //Personal space est co alors on affiche le contenu
            loadConnectedContent();
        }else{
            //On recupere le numéro de carte client en sauvegarde
            AccountCard accountCard = CouponFidInjection.getInstance().getBackUpCardNumber();
            //On regarde si on detecte un numéro de carte client valide
            if(AccountCard.isValideCardNumber(accountCard)){
                //On a une carte valide alors on essaie de se connecter a perosnal space
                PersonalSpaceLoginActivity.startActivityForResult(this, null,
                        -1,
                        PERSONAL_SPACE_LOGIN_REQUEST_CODE);
            }else{
                //Carte non valide ou inexistante, On propose un lecteur, création ou l'oubli d'une carte
                loadFragmentForFidIntroductionCard();
            }
        }
    }

        /**
         * Replaces the container content and adds no back stack entry.
         */
        public void loadFragmentForFidIntroductionCard() {
        mToolbarTitlePrimary.setText(R.string.add_card_fid);
        initFragment(FidIntroductionCardFragment.newInstance(), true, false);
    }

    /**
     * Stacks the lost code fragment on top with a back stack entry. manageBack reruns
     * initConnectedCheckWithFID when the popped entry is named after FidLostCodeFragment.
     */
    public void loadFragmentForLostCodeCard() {
        mToolbarTitlePrimary.setText(R.string.add_card_fid);
        initFragment(new FidLostCodeFragment(), false, true);
    }

    /**
     * Records the fragment before delegating to the BaseActivity overload with this activity's
     * container id.
     */
    protected void initFragment(Fragment fragment, boolean replace, boolean addToBackStack) {
        currentFragment = fragment;
        initFragment(getIdContainer(), fragment, replace, addToBackStack);
    }

    @Override
    public void onAuthAddCardSuccess() {
        // Pops the top back stack entry first. If no personal space data is stored, the login
        // screen starts with the attached card layout id; otherwise the content loads directly.
        getSupportFragmentManager().popBackStackImmediate();

        boolean ecouponActivityShown = isExistingPersonalSpace();
        if(!ecouponActivityShown) {
            PersonalSpaceLoginActivity.startActivityForResult(this, null, R.layout.fidelity_fragment_attached_card,
                    PERSONAL_SPACE_LOGIN_REQUEST_CODE);
        } else {
            loadConnectedContent();
        }
    }

    /**
     * Returns true only when prefs return non-null personal space data; any exception is printed
     * and counts as false.
     */
    private boolean isExistingPersonalSpace() {
        boolean personalSpaceExisting = false;
        try {
            PersonalSpaceData personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
            if(personalSpaceData != null) {
                personalSpaceExisting = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return personalSpaceExisting;
    }

    @Override
    public void onForgetCodeClick() {
        loadFragmentForLostCodeCard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        findViewById(getIdContainer());
        // On a login result, OK shows the success snackbar and stays, while cancel finishes the
        // activity because the content cannot be shown without a login. Other result codes do
        // nothing. A card creation result shows the same snackbar only when it carries
        // display_login_info set to true.
        if (requestCode == PERSONAL_SPACE_LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                BaseActivity.showInfoSnackbar(this, getString(R.string.fid_login_toast_success));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        } else if (requestCode == CREATE_CARD_REQUEST_CODE && resultCode == Activity.RESULT_OK
                && data.hasExtra("display_login_info") &&
                data.getBooleanExtra("display_login_info", false)) {
            BaseActivity.showInfoSnackbar(this, getString(R.string.fid_login_toast_success));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only a FidAddCardFragment receives permission results; other fragments get nothing and
        // super is not called.
        if (currentFragment instanceof FidAddCardFragment) {
            FidAddCardFragment.parseRequestPermissionsResult((FidAddCardFragment) currentFragment, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCreateCardButtonClicked() {
        // If personal space data cannot be read, card creation starts as NOFID_NOPS with a null
        // user id and login. With data, it starts as NOFID_PS with the stored uid and email.
        PersonalSpaceData personalSpaceData = null;
        try {
            personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            PLog.e(getClass().getName(), "Error getting personal space data from prefs", e);
        }

        String userId = null;
        FidCreateCardFragment.FromWhereEnum fromWhereEnum = FidCreateCardFragment.FromWhereEnum.NOFID_NOPS;
        String personalSpaceLogin = null;

        if(personalSpaceData != null) {
            userId = personalSpaceData.getUid();
            fromWhereEnum = FidCreateCardFragment.FromWhereEnum.NOFID_PS;
            personalSpaceLogin = personalSpaceData.getEmail();
        }

        FidCreateCardActivity.startActivityForResult(this, fromWhereEnum, userId, personalSpaceLogin, null, CREATE_CARD_REQUEST_CODE);
    }

    @Override
    public void onAddCardButtonClicked() {
        // Replaces the content and adds a back stack entry, so back pops the add card fragment off
        // again.
        initFragment(new FidAddCardFragment(), true, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        // The toolbar home arrow goes through the same back logic as the device back button.
        if (id == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        manageBack();
    }

    private void manageBack() {
        // The top entry is read before popping so its name can still be checked after
        // popBackStackImmediate. When currentFragment is an EcouponListFragment, finish is
        // requested before the pop. With an empty stack the default back behaviour applies.
        int nbFragment = getSupportFragmentManager().getBackStackEntryCount();
        if (nbFragment > 0) {
            // On regarde le nom de la derniere fragment dans la backstack
            FragmentManager.BackStackEntry name = getSupportFragmentManager().getBackStackEntryAt(nbFragment - 1);
            if (currentFragment instanceof EcouponListFragment) {
                finish();
            }
            getSupportFragmentManager().popBackStackImmediate();
            if (name.getName() != null && name.getName().equals(FidLostCodeFragment.class.getName())) {
                initConnectedCheckWithFID();
            }
        } else {
            super.onBackPressed();
        }
    }
}
