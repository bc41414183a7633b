/*
 * Drives email and password sign-in and password recovery for the authentication view.
 * authenticate chains two asynchronous calls: login, then, on success, getUserInfo with the
 * returned uid and token. Only a successful user lookup moves on to the next screen. Every failure
 * branch hides the progress bar shown at the start and shows an error. sendForgottenEmail asks the
 * manager for a recovery mail and maps its three outcomes to the view. hasFidCard is a local check
 * of the backed-up loyalty card.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;

public class PersonalSpaceAuthenticatePresenter implements PersonalSpaceAuthenticateContract.ActionsListener {

    private PersonalSpaceAuthenticateContract.View mView;
    private PersonalSpaceManager mPersonalSpaceManager;
    private CouponFidInjection mCouponFidInjection;

    public PersonalSpaceAuthenticatePresenter(PersonalSpaceAuthenticateContract.View view,
                                              PersonalSpaceManager personalSpaceManager,
                                              CouponFidInjection couponFidInjection){
        mView = view;
        mPersonalSpaceManager = personalSpaceManager;
        mCouponFidInjection = couponFidInjection;
    }

    @Override
    public boolean hasFidCard() {

        // The backed-up card is judged only by whether its number is valid. No request is made.
        AccountCard cardFid = mCouponFidInjection.getBackUpCardNumber();
        return AccountCard.isValideCardNumber(cardFid);
    }

    @Override
    public void authenticate(final String login, String password) {
        // Shown before the request. Each of the five callback paths below hides it, so the bar
        // never stays up after a reply.
        mView.showProgressBar();
        // Login and user info use the manager from PersonalSpaceInjection, while erasing and
        // password recovery use the injected mPersonalSpaceManager.
        PersonalSpaceInjection.getPersonalSpaceManager().login(login, password,
                new PersonalSpaceManager.LoginCallback() {
                    @Override
                    public void onLoginSuccess(final String uid, final String token) {
                        PersonalSpaceInjection.getPersonalSpaceManager().getUserInfo(uid, token, new PersonalSpaceManager.GetUserInfoCallback() {
                            @Override
                            public void onGetUserInfoSuccess(PersonalSpaceUser personalSpaceUser) {
                                // The login string the user typed is passed as the email.
                                // personalSpaceUser itself is not read here.
                                mView.goToNextScreen(uid, login);
                                mView.hideProgressBar();
                            }

                            @Override
                            public void onGetUserInfoInvalidToken() {
                                // An invalid token clears the stored personal space data. The view
                                // is then told of the error.
                                mView.hideProgressBar();
                                try {
                                    mPersonalSpaceManager.erasePersonalSpaceDataPrefs();
                                    mView.showError();
                                } catch (Exception e) {
                                    mView.showError();
                                }
                            }

                            @Override
                            public void onFailed(C4Exception e) {
                                mView.hideProgressBar();
                                mView.showError();
                            }
                        });
                    }

                    @Override
                    public void onLoginError(PersonalSpaceManager.LoginErrorType loginErrorType) {
                        mView.hideProgressBar();
                        // The LoginErrorType is not inspected: every login rejection shows the
                        // same authentication error, while transport failures show the generic
                        // error.
                        mView.showAuthenticationError();
                    }

                    @Override
                    public void onFailed(C4Exception exception) {
                        mView.hideProgressBar();
                        mView.showError();
                    }
                });
    }

    @Override
    public void sendForgottenEmail(String email) {
        // Error types from the service reach the view unchanged so it can choose a message.
        // C4Exception failures fall back to the generic error.
        mPersonalSpaceManager.retreivePassword(email, new PersonalSpaceManager.RetreivePasswordCallback() {
            @Override
            public void onRetreivePassordSuccess() {
                mView.confirmMailSent();
            }

            @Override
            public void onRetreivePasswordError(PersonalSpaceManager.RetreivePasswordErrorType errorType) {
                mView.showError(errorType);
            }

            @Override
            public void onFailed(C4Exception exception) {
                mView.showError();
            }
        });
    }
}
