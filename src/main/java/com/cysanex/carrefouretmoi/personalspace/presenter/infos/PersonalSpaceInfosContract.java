/*
 * Declares the contract between the personal-space info screen and its presenter. View covers
 * navigation targets, profile and loyalty-card displays, progress and error feedback. Presenter
 * covers the user actions and the EventBus lifecycle that delivers card-login results.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter.infos;

import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;

import java.util.List;

public class PersonalSpaceInfosContract
{

    public interface View
    {

        void enablePasswordLogin();

        void navigateToAddOrCreateFidCardScreen();

        /**
         * personalSpaceCreated is false with null uid and email when there is no usable session.
         */
        void navigateToCreateFidCardScreen(boolean personalSpaceCreated, String accountUid, String accountEmail);

        void navigateToPersonalSpaceLoginScreen(String emailAddress);

        void navigateToPersonalSpaceCreateScreen(String emailAddress);

        void displayAccountFoundView(String emailAddress);

        void displayListEmailsView(List<String> emailAddressList);

        void displayNoEmailView(String emailAddress);

        void displayPersonalSpaceErrorView();

        void navigateToHomeScreenFromMaCarte();

        void navigateToHomeScreenFromMonProfil();

        void displayDetailFidView(AccountCard card);

        void displayDetailProfilView(PersonalSpaceUser personalSpaceUser);

        void displayNoFidView();

        void displayConflictFidView(String fidFromWebServ);

        void showProgressBar();

        void hideProgressBar();

        void showAuthenticationError();

        void showError();

        void navigateToPersonalSpaceActivation();

        void displayAccountNotActivated(String emailAddress);

        void notifySuccessLoginFid();

        /**
         * Receives the stored card number and password, so the view can show them again after an
         * access-denied result.
         */
        void notifyErrorPassword(String card, String password);

    }

    public interface Presenter
    {

        void configureDisplay();

        /**
         * isPasswordActive chooses between showing a password field in place and opening the login
         * screen when the email exists.
         */
        void checkEmailInput(String emailAddress, boolean isPasswordActive);

        void proceedChangeFidCard();

        void authenticateUser(String emailAddress, String password);

        void proceedDisconnectPersonalSpace();

        void doNavigateToCreateFidCardScreen();

        void checkLoginFid(String email, String passWord);

        void chooseCardApplication();

        /**
         * Must be called before checkLoginFid, because the result of checkLoginFid arrives only as
         * an event.
         */
        void registerEventBus();

        void unregisterEventBus();
    }
}
