/*
 * Pairs a View interface for progress, error and popup display with an ActionsListener that reads
 * the stored email, sends an activation mail and disconnects.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter;

public class PersonalSpaceActivateContract {

    public interface View {
        void showProgressBar();

        void hideProgressBar();

        void showDefautError();

        void showError(String errorMessage);

        void showPopup();
    }

    public interface ActionsListener {
        String getPersonalSpaceEmail();

        void sendActivationMail(String email);

        void proceedDisconnectPersonalSpace();
    }

}
