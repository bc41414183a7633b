/*
 * Carries out the activation screen's actions against a PersonalSpaceManager and a fragment view.
 * The email shown comes from the personal space data kept in preferences. Sending the activation
 * mail reports only failures to the view. Disconnecting erases that stored data and then closes
 * the hosting activity.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter;

import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceActivateFragment;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;

public class PersonalSpaceActivatePresenter implements PersonalSpaceActivateContract.ActionsListener {

    private PersonalSpaceActivateFragment mView;
    private PersonalSpaceManager mPersonalSpaceManager;

    public PersonalSpaceActivatePresenter(PersonalSpaceActivateFragment view, PersonalSpaceManager personalSpaceManager){
        mView = view;
        mPersonalSpaceManager = personalSpaceManager;
    }

    @Override
    public String getPersonalSpaceEmail() {
        // Starts empty, so callers get "" when nothing is stored or reading throws. The read goes
        // through the manager from PersonalSpaceInjection, not mPersonalSpaceManager.
        String retour = "";
        try {
            PersonalSpaceData personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
            if(personalSpaceData != null) {
                retour = personalSpaceData.getEmail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retour;
    }

    @Override
    public void sendActivationMail(String email) {
        // The outcome arrives through the callback. Both failure paths, a reported send failure
        // and a C4Exception, show the same default error.
        mPersonalSpaceManager.sendEmailActivation(email, new PersonalSpaceManager.SendActivationEmailCallback() {
            @Override
            public void onSendEmailSuceed() {
            }

            @Override
            public void onSendEmailFailed() {
                mView.showDefautError();
            }

            @Override
            public void onFailed(C4Exception e) {
                mView.showDefautError();
            }
        });
    }

    @Override
    public void proceedDisconnectPersonalSpace() {

        try {
            // The data is erased before the activity is finished. If erasing throws, finish() is
            // skipped and the screen stays open.
            mPersonalSpaceManager.erasePersonalSpaceDataPrefs();
            mView.getActivity().finish();
        } catch (Exception e) {

        }
    }
}
