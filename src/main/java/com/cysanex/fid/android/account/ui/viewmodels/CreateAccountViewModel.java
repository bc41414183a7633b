/*
 * Holds the state of a multi-step account creation flow: the current step and one account body
 * that the steps fill in. The constructor passes STEP_1 and a fresh body to the two live-data
 * holders. Each goTo method passes its step on only when the current value differs. The setters
 * change the held body in place without calling any LiveData method, so observers of userData are
 * not notified of those changes.
 */
package com.cysanex.fid.android.account.ui.viewmodels;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.cysanex.fid.android.account.domain.data.pojo.UserAccountBody;
import com.cysanex.fid.android.account.domain.data.pojo.UserDataGoCGU;

public final class CreateAccountViewModel extends ViewModel
{

    private final MutableLiveData<CreateAccountStep> currentStep;
    private final MutableLiveData<UserAccountBody> userData;

    public final MutableLiveData<CreateAccountStep> getCurrentStep() {
        return this.currentStep;
    }

    public final MutableLiveData<UserAccountBody> getUserData() {
        return this.userData;
    }

    public final void goToCreateAccountStepOne() {
        // The comparison avoids passing the same step again; calling this while already on STEP_1
        // does nothing.
        if (this.currentStep.getValue() != CreateAccountStep.STEP_1) {
            this.currentStep.b(CreateAccountStep.STEP_1);
        }

    }

    public final void goToCreateAccountStepTwo() {
        if (this.currentStep.getValue() != CreateAccountStep.STEP_2) {
            this.currentStep.b(CreateAccountStep.STEP_2);
        }

    }

    public final void goToCreateAccountCGU() {
        if (this.currentStep.getValue() != CreateAccountStep.CGU) {
            this.currentStep.b(CreateAccountStep.CGU);
        }

    }

    public final void setStepOneData(String email, String pwd) {
        // The body is read again before each field; if userData holds null, every field is skipped
        // without error.
        UserAccountBody body = this.userData.getValue();
        if (body != null) {
            body.setLogin(email);
        }

        body = this.userData.getValue();
        if (body != null) {
            body.setPassword(pwd);
        }

    }

    /**
     * Copies six values from the form object onto the body. userDataGoCgu must not be null
     * whenever a body is held, because its getters are called then.
     */
    public final void setStepTowData(UserDataGoCGU userDataGoCgu) {
        UserAccountBody body = this.userData.getValue();
        if (body != null) {
            body.setCivility(userDataGoCgu.getGender());
        }

        body = this.userData.getValue();
        if (body != null) {
            body.setLastName(userDataGoCgu.getNom());
        }

        body = this.userData.getValue();
        if (body != null) {
            body.setFirstName(userDataGoCgu.getPrenom());
        }

        body = this.userData.getValue();
        if (body != null) {
            body.setBirthdate(userDataGoCgu.getDateNaissance());
        }

        body = this.userData.getValue();
        if (body != null) {
            body.setBonPlanCarrefourOptin(userDataGoCgu.getBonPlanCarrefour());
        }

        body = this.userData.getValue();
        if (body != null) {
            body.setMailPartenaireOptin(userDataGoCgu.getMailPartenaire());
        }

    }

    /**
     * Like the other setters, this does nothing when no body is held.
     */
    public final void setCGU(boolean cgu) {
        UserAccountBody body = this.userData.getValue();
        if (body != null) {
            body.setCgu(cgu);
        }

    }

    public CreateAccountViewModel() {
        super();
        this.currentStep = new MutableLiveData<>();
        this.userData = new MutableLiveData<>();
        this.currentStep.b(CreateAccountStep.STEP_1);
        // The body starts mostly null or false, and the step setters fill it in place as the user
        // moves through the flow.
        this.userData.b(new UserAccountBody(null, null, null, null, null, null, null, null, null, null, false, false, false, false, 16383, null));
    }
}
