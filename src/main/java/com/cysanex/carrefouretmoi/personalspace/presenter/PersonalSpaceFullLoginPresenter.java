/*
 * Runs a combined sign-in flow. An email is checked first, then a password is asked for, and a
 * stored loyalty card can propose the emails linked to it. Emails returned for the card are kept
 * in mPersonalSpaceEmails, and an email confirmed by checkEmailInput is kept in
 * mCurrentValidatedEmail; sendForgottenEmail reads both to pick the recovery address. authenticate
 * logs in, loads the user info and copies profile fields into the stored personal space data
 * before navigating. Card-login outcomes reach the view only through the @Subscribe methods, which
 * EventBus feeds between registerEventBus and unregisterEventBus.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter;

import android.text.TextUtils;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.data.event.ErrorEvent;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalSpaceFullLoginPresenter implements PersonalSpaceFullLoginContract.ActionsListener {
    private static final String TAG = PersonalSpaceFullLoginPresenter.class.getName();
    private PersonalSpaceManager mPersonalSpaceManager;
    private PersonalSpaceFullLoginContract.View mView;
    private CouponFidInjection mCouponFidInjection;
    /**
     * Emails last returned for the backed-up card. It is null until a successful lookup and is
     * left as it was by the empty-list and failure paths.
     */
    private List<String> mPersonalSpaceEmails;
    /**
     * Set only when checkAccountEmail confirms that the email has an account. It is the fallback
     * recovery address and can still be null.
     */
    private String mCurrentValidatedEmail;
    /**
     * Personal space data read from preferences. authenticate assigns it twice, before login and
     * again after the user info arrives.
     */
    private PersonalSpaceData data;

    public PersonalSpaceFullLoginPresenter(PersonalSpaceFullLoginContract.View view, PersonalSpaceManager personalSpaceManager,
                                           CouponFidInjection couponFidInjection) {
        mView = view;
        mPersonalSpaceManager = personalSpaceManager;
        mCouponFidInjection = couponFidInjection;
    }

    @Override
    public boolean hasFidCard() {

        // Same local check as the authentication screen: only the validity of the backed-up card
        // number, with no request.
        AccountCard cardFid = mCouponFidInjection.getBackUpCardNumber();
        return AccountCard.isValideCardNumber(cardFid);
    }

    @Override
    public void checkEmailInput(final String email) {
        // Each of the three callbacks hides this bar. Only the exists branch records the email.
        mView.showProgressBar();
        PersonalSpaceInjection.getPersonalSpaceManager().checkAccountEmail(email, new PersonalSpaceManager.CheckAccountEmailCallback() {

            @Override
            public void onCheckAccountSuccessEmailExist(String uid) {
                // Recorded before the password field is shown, so sendForgottenEmail has a
                // confirmed address even if the suggestion list lacks it.
                mCurrentValidatedEmail = email;
                // Show password input
                mView.showPasswordInput();
                mView.hideProgressBar();
            }

            @Override
            public void onCheckAccountSuccessEmailNotExist() {
                // Display screen for no account
                mView.displayScreenForNoAccount(email);
                mView.hideProgressBar();
            }

            @Override
            public void onFailed(C4Exception e) {
                mView.hideProgressBar();
                PLog.e(TAG, "Error checking email input", e);
                mView.showError();
            }
        });
    }

    @Override
    public void getEmailListForFidCardNumber() {

        // Requires a backed-up card, since its number and password are read at once and again
        // inside the callbacks.
        final AccountCard accountCard = mCouponFidInjection.getBackUpCardNumber();

        // Disable user inputs
        mView.disableEmailInput();
        mView.showProgressBar();

        PersonalSpaceInjection.getPersonalSpaceManager().getEmailListForFidCardNumber(accountCard.getCardNumber(),
                accountCard.getPasswd(),
                new PersonalSpaceManager.EmailListForFidCardNumberCallback() {

                    @Override
                    public void onEmailListForFidCardNumberSuccess(List<String> emailSuggestions) {
                        // The service list is kept as returned. The extra entry goes only into the
                        // copy below, so sendForgottenEmail's contains check sees only real
                        // account emails.
                        mPersonalSpaceEmails = emailSuggestions;
                        // On email list retrieved
                        mView.hideProgressBar();
                        mView.enableEmailInput();

                        // With a stored card code, the user picks from the suggestions. Without
                        // one, a non-empty list only triggers notifieIsCardButNoCode and no list
                        // is shown. Example: two emails plus a code give three entries, the two
                        // emails and then the appended one.
                        if (accountCard.hasPasswd()) {
                            List<String> tempList = new ArrayList<String>();
                            for (int i = 0; i < emailSuggestions.size(); i++) {
                                tempList.add(emailSuggestions.get(i));
                            }

                            tempList.add("Autre compte");

                            mView.displayEmailSuggestions(tempList);
                        }
                        else {
                            if (mPersonalSpaceEmails.size() > 0) {
                                mView.notifieIsCardButNoCode(accountCard.getCardNumber());
                            }
                        }
                    }

                    @Override
                    public void onEmailListEmptyForFidCardNumber() {
                        // When the service finds no email, the personal email from the backed-up
                        // family data, if present and non-empty, is preset into the input.
                        CompleteFamilyDataInternet completeFamilyDataInternet = mCouponFidInjection.getBackUpCompleteFamilyData();
                        if (completeFamilyDataInternet != null && !TextUtils.isEmpty(completeFamilyDataInternet.getEmailPerso())) {
                            mView.presetEmail(completeFamilyDataInternet.getEmailPerso());
                        }

                        // On email list retrieved
                        mView.hideProgressBar();
                        mView.enableEmailInput();
                    }

                    @Override
                    public void onFailed(C4Exception exception) {
                        mView.hideProgressBar();
                        mView.enableEmailInput();

                        // A card without a code still gets the card-but-no-code notice, here
                        // without needing any email list. A card with a code gets no suggestions.
                        if (!accountCard.hasPasswd()) {
                            mView.notifieIsCardButNoCode(accountCard.getCardNumber());
                        }
                        PLog.e(TAG, "Error getting email list for fid card number", exception);
                    }
                });
    }

    @Override
    public void changeCard() {
        // Forgets the stored card, then switches to the screen used when there is no card.
        mCouponFidInjection.clearCardNumber();
        mView.displayScreenForNoFid();
    }

    @Override
    public void authenticate(final String login, String password) {
        mView.showProgressBar();
        try {
            // A failure reading preferences is only printed and does not block the login request
            // that follows.
            data = mPersonalSpaceManager.getPersonalSpaceDataFromPrefs();
        } catch (Exception e) {
            e.printStackTrace();
        }

        PersonalSpaceInjection.getPersonalSpaceManager().login(login, password,
                new PersonalSpaceManager.LoginCallback() {
                    @Override
                    public void onLoginSuccess(final String uid, final String token) {
                        PersonalSpaceInjection.getPersonalSpaceManager().getUserInfo(uid, token, new PersonalSpaceManager.GetUserInfoCallback() {
                            @Override
                            public void onGetUserInfoSuccess(final PersonalSpaceUser personalSpaceUser) {
                                try {
                                    // Re-read after login so the saved copy starts from the
                                    // current preferences. Only uid, civility, birth date and
                                    // names are overwritten, and nothing is saved when no data is
                                    // stored.
                                    data = mPersonalSpaceManager.getPersonalSpaceDataFromPrefs();
                                    if (data != null) {
                                        data.setUid(personalSpaceUser.getUid());
                                        data.setCivility(personalSpaceUser.getCivility());
                                        data.setDateOfBith(personalSpaceUser.getDateOfBirth());
                                        data.setFirstName(personalSpaceUser.getFirstName());
                                        data.setLastName(personalSpaceUser.getLastName());
                                        try {
                                            // Save errors are logged and swallowed, so the
                                            // navigation below still happens.
                                            mPersonalSpaceManager.savePersonalSpaceDataToPrefs(data);
                                        } catch (Exception e) {
                                            PLog.e(TAG, e.getMessage(), e);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // hide keyboard
                                mView.hideKeyboard();

                                // hide progress bar
                                mView.hideProgressBar();

                                // Runs even when reading or saving preferences failed. The typed
                                // login string is passed as the email.
                                mView.goToNextScreen(uid, login);
                            }

                            @Override
                            public void onGetUserInfoInvalidToken() {
                                // With an invalid token the stored data is erased. The view is
                                // told in either case.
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
                        // The error type is not inspected, so every login rejection shows the same
                        // authentication error.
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
    public void checkLoginFid(String card, String mCode) {
        // Nothing is returned or shown here. View updates for card login come only from the
        // @Subscribe handlers below.
        mCouponFidInjection.getAccountPME(card, mCode);
    }

    @Override
    public void sendForgottenEmail(String email) {
        // Fall back to the validated email if this one is not among the retrieved emails
        if (mPersonalSpaceEmails == null || !mPersonalSpaceEmails.contains(email)) {
            // Example: with suggestions [a, b] and a typed c, the mail goes to
            // mCurrentValidatedEmail. With no suggestion list, any typed email is replaced,
            // possibly by null.
            email = mCurrentValidatedEmail;
        }

        // As on the authentication screen, error types pass to the view unchanged and exceptions
        // show the generic error.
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

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void registerEventBus() {
        // Must run before the @Subscribe methods receive anything. Registering the same instance
        // twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    /**
     * Any posted CompleteFamilyDataInternet event counts as a successful card login, whatever its
     * contents.
     */
    @Subscribe
    public void onSuccessAccount(CompleteFamilyDataInternet accountFamily) {
        mView.notifySuccessLoginFid();
    }

    @Subscribe
    public void onBadCardOrPassword(ErrorEvent.AccessDenied accessDenied) {
        // The notice depends on the backed-up card. A card accepted by isValideAndHasPwd passes
        // its number and code to the view, a valid number alone means a wrong code, and anything
        // else means there is no usable card. isValideAndHasPwd is tested first, so an accepted
        // card never reaches the number-only branch.
        AccountCard cardFid = mCouponFidInjection.getBackUpCardNumber();
        if (AccountCard.isValideAndHasPwd(cardFid)) {
            mView.notifyErrorBadCardBadPass(cardFid.getCardNumber(), cardFid.getPasswd());
        } else if (AccountCard.isValideCardNumber(cardFid)) {
            mView.notifyErrorPassword();
        } else {
            mView.notifyErrorEmptyCard();
        }
    }
}
