/*
 * Implements the password-change presenter on top of PersonalSpaceManager. Both operations follow
 * the same pattern: show the progress bar, make one manager call with an anonymous callback, then
 * hide the bar and report each outcome to the View. changePassword reads the uid and token stored
 * in prefs. checkIfMDPIsValid checks the current password by attempting a login. Both methods
 * catch any exception thrown while the call is being set up, such as a failure to read prefs, and
 * show it as "User undefined".
 */
package com.cysanex.carrefouretmoi.personalspace.presenter.infos;

import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;

public class PersonalSpaceChangePasswordPresenter implements PersonalSpaceChangePasswordContrat.Presenter
{
    private PersonalSpaceChangePasswordContrat.View mView;
    private PersonalSpaceManager personalSpaceManager;


    public PersonalSpaceChangePasswordPresenter(PersonalSpaceChangePasswordContrat.View view, PersonalSpaceManager personalSpaceManager)
    {
        mView = view;
        this.personalSpaceManager = personalSpaceManager;
    }


    /**
     * The second argument is passed to modifyAccountPassword as the user's current password, ahead
     * of newMDP. The uid and the token both come from the prefs record, which is read twice.
     */
    @Override
    public void changePassword( String newMDP, String  userMDP)
    {
        mView.showProgressBar();

        try
        {
            String token = personalSpaceManager.getPersonalSpaceDataFromPrefs().getToken();
            personalSpaceManager.modifyAccountPassword(personalSpaceManager.getPersonalSpaceDataFromPrefs().getUid(),userMDP,newMDP,token,new PersonalSpaceManager.ModifyPasswordCallback()
            {

                @Override
                public void onModifyPasswordSuccess(String message)
                {
                    mView.hideProgressBar();
                    mView.sendChangeIsOK();
                }

                @Override
                public void onBadPasswordError()
                {
                    mView.showError("Mot de passe invalide");
                    mView.hideProgressBar();
                }

                @Override
                public void onFailed(C4Exception exeption)
                {
                    mView.hideProgressBar();
                    exeption.printStackTrace();
                    mView.showError("Oups, une erreur est survenue");
                }
            });
        } catch (Exception e) {
            mView.hideProgressBar();
            mView.showError("User undefined");
        }
    }

    /**
     * A successful login with these credentials counts as "valid". Every LoginErrorType is treated
     * the same way and shown as invalid. Only onFailed shows a generic error message.
     */
    @Override
    public void checkIfMDPIsValid(String email, String mDP)
    {
        mView.showProgressBar();

        try
        {
            personalSpaceManager.login(email,mDP, new PersonalSpaceManager.LoginCallback()
            {
                @Override
                public void onLoginSuccess(String userId, String token)
                {

                    mView.hideProgressBar();
                    mView.showMDPIsValid();

                }

                @Override
                public void onLoginError(PersonalSpaceManager.LoginErrorType errorType)
                {

                    mView.hideProgressBar();
                    mView.showMDPIsInvalid();
                }

                @Override
                public void onFailed(C4Exception exeption)
                {
                    mView.hideProgressBar();
                    exeption.printStackTrace();
                    mView.showError("Oups, une erreur est survenue");
                }
            });
        } catch (Exception e) {
            mView.hideProgressBar();
            mView.showError("User undefined");
        }
    }
}
