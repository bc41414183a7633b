/*
 * Declares the combined sign-in screen, which mixes loyalty-card and personal-space login. Its
 * View covers progress, keyboard and email-input state, card and password error notices, email
 * suggestions, a preset email, recovery feedback and navigation to the next, no-account or no-card
 * screens. Its ActionsListener checks an email, fetches the emails tied to the stored card,
 * changes the card, authenticates, checks a card and code, sends a recovery mail and handles event
 * bus registration.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter;

import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;

import java.util.List;

public class PersonalSpaceFullLoginContract {

    public interface View {

        void displayScreenForNoAccount(String mUser);

        void notifyErrorEmptyCard();

        void notifyErrorPassword();

        void notifyErrorBadCardBadPass(String card, String mCode);

        void notifySuccessLoginFid();

        void hideKeyboard();

        void notifieIsCardButNoCode(String cardFid);

        void showPasswordInput();

        void showProgressBar();

        void hideProgressBar();

        void showError(PersonalSpaceManager.RetreivePasswordErrorType error);

        void showError();

        void showAuthenticationError();

        void confirmMailSent();

        void navigateToPersonalSpaceActivation();

        void goToNextScreen(String uid, String email);

        void displayEmailSuggestions(List<String> emailSuggestions);

        void disableEmailInput();

        void enableEmailInput();

        void displayScreenForNoFid();

        void presetEmail(String email);
    }

    public interface ActionsListener {

        boolean hasFidCard();

        void checkEmailInput(String email);

        void getEmailListForFidCardNumber();

        void changeCard();

        void authenticate(String email, String password);

        void checkLoginFid(String card, String mCode);

        void sendForgottenEmail(String email);

        void registerEventBus();

        void unregisterEventBus();

    }
}
