/*
 * Declares the View and Presenter interfaces that a password-change screen and its presenter use
 * to talk to each other, including a current-password check before the change.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter.infos;

public class PersonalSpaceChangePasswordContrat
{
    public interface View
    {

        void sendChangeIsOK();

        void showProgressBar();

        void hideProgressBar();

        void showError(String message);

        void showMDPIsValid();

        void showMDPIsInvalid();

    }

    public interface Presenter
    {

        void changePassword(String newMDP, String email);

        void checkIfMDPIsValid(String email, String mDP);
    }
}
