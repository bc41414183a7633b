/*
 * Hosts the loyalty-card fragments in R.id.fidelity_frame and sets the toolbar title that goes
 * with each one. The currentFragment field records the last fragment passed to initFragment. That
 * field routes permission results to FidAddCardFragment and decides whether
 * loadFragmentForAddFidCard shows the introduction or goes back to HomeActivity. The toolbar home
 * button and the system back button both go through manageBack, which pops the back stack and
 * refreshes the cagnotte screen when leaving the lost-code screen.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;

/**
 * Base Activity pour les écrans lié à la carte de fidélité.<br/>
 * Création et modification d'état de la carte.
 *
 */
public class BaseFidActivity extends BaseActivity {

    /**
     * Holds the last fragment given to initFragment or setCurrentFragment. Pops in manageBack do
     * not update it, so it can differ from the fragment on screen.
     */
    private Fragment currentFragment;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentBaseView(R.layout.fidelity_activity);
		ButterKnife.bind(this);
	}

    protected void loadFragmentForAddFidCard() {
         mToolbarTitlePrimary.setText(R.string.add_card_fid);
        PLog.d("loadFragmentForAddFidCard() called") ;
        // Does nothing when the introduction is already current. Coming from the cagnotte screen,
        // it finishes and starts HomeActivity instead of swapping fragments. Otherwise it shows
        // the introduction with isReplaceAction true and no back-stack entry.
        if ((currentFragment == null) || !(currentFragment instanceof FidIntroductionCardFragment)) {
            if ((currentFragment != null) && (currentFragment instanceof FidCagnotteFragment)) {
                finish() ;
                startActivity(new Intent(this, HomeActivity.class));
            }
            else
                initFragment(new FidIntroductionCardFragment() , true , false );
        }
    }
    public void loadFragmentForLostCodeCard(boolean addToBackstack) {
        mToolbarTitlePrimary.setText(R.string.add_card_fid);
        // manageBack recognises leaving this screen by matching the popped entry's name against
        // FidLostCodeFragment's class name.
        initFragment(new FidLostCodeFragment() , false , addToBackstack );
    }
    public FidCagnotteFragment loadFragmentForCagnotte( String card) {
        mToolbarTitlePrimary.setText(R.string.ma_fidelity);
        FidCagnotteFragment fidCagnotteFragment = FidCagnotteFragment.newInstance(card) ;
        initFragment(fidCagnotteFragment, false, false);
        return fidCagnotteFragment ;
    }

    public FidShowCardFragment loadFragmentForShowCard(String card) {
       if(! AccountCard.isPassCardNumber(card)) {
       }
        mToolbarTitlePrimary.setText(R.string.carte_fid_carrefour);

        FidShowCardFragment fidShowCardFragment = FidShowCardFragment.newInstance(card);
        // This fragment is always pushed with a back-stack entry, so back pops it instead of
        // leaving the activity.
        initFragment(fidShowCardFragment, false, true);
        return fidShowCardFragment ;
    }

    public void initFragment(Fragment fragment , boolean isReplaceAction , boolean addToBackstack) {
        // The fragment is recorded before the transaction, whichever overload runs.
        currentFragment = fragment ;
        if(addToBackstack) {
            // initFragment's overloading
            initFragment(R.id.fidelity_frame, fragment, isReplaceAction, addToBackstack);
        } else {
            initFragment(R.id.fidelity_frame, fragment, isReplaceAction);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only FidAddCardFragment receives permission results here. Other fragments get nothing,
        // and super is not called.
        if(currentFragment instanceof FidAddCardFragment){
            FidAddCardFragment.parseRequestPermissionsResult((FidAddCardFragment) currentFragment , requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean toReturn ;
        if (item.getItemId() == android.R.id.home) {
            manageBack();
            toReturn = true ;
        }
        else {
            toReturn =  super.onOptionsItemSelected(item) ;
        }
        return toReturn ;
    }

    @Override
    public void onBackPressed() {
        manageBack();
    }

    private void manageBack() {

        int stackCount = getSupportFragmentManager().getBackStackEntryCount();

        if(stackCount > 0) {
            // The top entry is read before popping so that its name is still available afterwards.
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(stackCount - 1);
            getSupportFragmentManager().popBackStackImmediate();
            // After leaving the lost-code screen, the fragment now in the frame is looked up, and
            // a cagnotte screen re-runs initDisplay. Leaving the create-card screen only pops. Any
            // other entry pops and then also runs the default back handling.
            if (backStackEntry.getName() != null && (backStackEntry.getName() != null && backStackEntry.getName().equals(FidLostCodeFragment.class.getName()))) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fidelity_frame);
                if (fragment instanceof FidCagnotteFragment) {
                    FidCagnotteFragment fidCagnotteFragment = ((FidCagnotteFragment) fragment);
                    fidCagnotteFragment.initDisplay();
                } else if (fragment instanceof FidAddCardFragment) {

                }
            } else if(backStackEntry.getName() != null && backStackEntry.getName().equals(FidCreateCardFragment.class.getName())) {

            } else {
                super.onBackPressed();
            }
        } else {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fidelity_frame);
            AccountCard accountCard = CouponFidInjection.getInstance().getBackUpCardNumber();
            // With an empty back stack, the introduction screen finishes the activity when a valid
            // backup card exists. Otherwise the default back handling runs.
            if(currentFragment != null && currentFragment instanceof FidIntroductionCardFragment && AccountCard.isValideCardNumber(accountCard)) {
                finish() ;
            } else {
                super.onBackPressed();
            }
        }
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

}
