/*
 * Declares the email and password authentication screen's View, which covers progress, error
 * variants, mail confirmation and navigation. Its ActionsListener covers the card check, login and
 * the forgotten-password request, whose error type comes from PersonalSpaceManager.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter;

import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;

public class PersonalSpaceAuthenticateContract {

    public interface View {
        void showProgressBar();

        void hideProgressBar();

        void showError(PersonalSpaceManager.RetreivePasswordErrorType error);

        void showError();

        void showAuthenticationError();

        void confirmMailSent();

        void navigateToPersonalSpaceActivation();

        void goToNextScreen(String uid, String email);
    }

    public interface ActionsListener {
        boolean hasFidCard();

        void authenticate(String email, String password);

        void sendForgottenEmail(String email);
    }

}
