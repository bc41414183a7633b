package com.cysanex.carrefouretmoi.personalspace.presenter;

import android.text.TextUtils;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;

/**
 * Presenter for the personal space login step. Once the user info is fetched, it finishes login,
 * opens the card attachment screen or opens the card creation screen.
 */
public class PersonalSpaceLoginPresenter implements PersonalSpaceLoginContract.ActionsListener {

    private PersonalSpaceLoginContract.View mView;

    private CouponFidInjection mCouponFidInjection;

    public PersonalSpaceLoginPresenter(PersonalSpaceLoginContract.View view,
                                       CouponFidInjection couponFidInjection) {
        mView = view;
        mCouponFidInjection = couponFidInjection;
    }

    @Override
    public boolean hasFidCard() {
        // check in backup data if a corresponding fid is available.
        AccountCard accountCard = mCouponFidInjection.getBackUpCardNumber();
        // True only when a backed-up card exists and passes AccountCard.isValideCardNumber.
        return AccountCard.isValideCardNumber(accountCard);
    }

    @Override
    public void checkFidAttachedToPersonalSpace(String uid,
                                                final String token,
                                                final String email) {
        mView.showProgressBar();
        PersonalSpaceInjection.getPersonalSpaceManager().getUserInfo(uid, token, new PersonalSpaceManager.GetUserInfoCallback() {
            @Override
            public void onGetUserInfoSuccess(PersonalSpaceUser userInfo) {
                mView.hideProgressBar();

                // check if there is "attached fid carte" to continue the update
                if (hasFidCard()) { // fid card already attached, just finish login
                    // The local backup is checked first, so when it holds a valid card the CRM
                    // loyalty number is ignored.
                    mView.finishLogin(uid);
                }
                // Is there a fid saved on the CRM ?
                else if (!TextUtils.isEmpty(userInfo.getLoyaltyNumero())) {
                    // complete local data et go to attachment screen
                    mCouponFidInjection.getFidManager().saveCardNumber(userInfo.getLoyaltyNumero(), null);
                    // The CRM card number is saved locally before the screen opens. This branch
                    // passes the uid and email from the CRM response, while the other branches
                    // pass the method arguments.
                    mView.launchAttachmentScreen(userInfo.getUid(),
                            userInfo.getEmail(),
                            userInfo.getLoyaltyNumero());
                }
                // no fid in CRM, no fid local , continue to FID setting
                else {
                    // Reached when there is no valid local card and the CRM loyalty number is null
                    // or empty.
                    mView.launchCreateFidScreen(uid, email);
                }
            }

            @Override
            public void onGetUserInfoInvalidToken() {
                // An invalid token erases the stored session, so the next attempt needs a fresh
                // login. The error is shown whether or not the erase throws.
                mView.hideProgressBar();
                try {
                    // reset session to force to login again
                    PersonalSpaceInjection.getPersonalSpaceManager().erasePersonalSpaceDataPrefs();
                    mView.showError();
                } catch (Exception e) {
                    mView.showError();
                }
            }

            @Override
            public void onFailed(C4Exception e) {
                mView.hideProgressBar();
                mView.showError(); // show message and no indication of validation
            }
        });
    }

    @Override
    public String getAttachedLoyaltyCode() {
        // Stays null unless the backed-up card passes the validity check.
        String loyaltyCode = null;
        AccountCard accountCard = mCouponFidInjection.getBackUpCardNumber();
        if (AccountCard.isValideCardNumber(accountCard)) {
            loyaltyCode = accountCard.getCardNumber();
        }
        return loyaltyCode;
    }

    @Override
    public String getFidFirstName() {
        CompleteFamilyDataInternet completeFamilyDataInternet = mCouponFidInjection.getBackUpCompleteFamilyData();
        return completeFamilyDataInternet.getPrenom();
    }

    @Override
    public void clearFidCard() {
        mCouponFidInjection.clearCardNumber();
    }
}
