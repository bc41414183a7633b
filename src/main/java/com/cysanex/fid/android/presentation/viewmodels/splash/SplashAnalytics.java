/*
 * Contract for recording splash and onboarding analytics. It covers screen views and tag events
 * for each onboarding step (sign-in choice, service choice, known or unknown store, notification
 * opt-in), disconnected screens, an identifier tag and a launch counter. The interface fixes no
 * order between these calls.
 */
package com.cysanex.fid.android.presentation.viewmodels.splash;

import org.jetbrains.annotations.NotNull;

public interface SplashAnalytics {
    public void sendGaIdTagEvent(@NotNull String gaIdTag);
    public void sendScreenViewOnBoardingStepOne();
    public void sendTagLastOpen();
    public void sendTagOnBoardingStepOneSkip();
    public void sendTagOnBoardingStepOneSignIn();
    public void sendTagOnBoardingStepOneSignUp();
    public void sendScreenViewOnBoardingStepTwoServiceSelection();
    public void sendTagOnBoardingStepTwoServiceSelectionDrive();
    public void sendTagOnBoardingStepTwoServiceSelectionLex();
    public void sendTagOnBoardingStepTwoServiceSelectionDelivery();
    public void sendScreenViewOnBoardingStepTwoSetUnknownDriveOrStore();
    public void sendTagOnBoardingStepTwoSetUnknownDriveOrStoreSelectDriveDelivery();
    public void sendTagOnBoardingStepTwoSetUnknownDriveOrStoreSelectStore();
    public void sendTagOnBoardingStepTwoSetUnknownDriveOrStoreSkip();
    public void sendScreenViewOnBoardingStepTwoSetKnownStore();
    public void sendTagOnBoardingStepTwoSetKnownStoreSkip();
    public void sendTagOnBoardingStepTwoSetKnownStoreSelectThisStore();
    public void sendTagOnBoardingStepTwoSetKnownStoreSelectAnotherStore();
    public void sendScreenViewOnBoardingStepThree();
    public void sendTagOnBoardingStepThreeActivateNotifications();
    public void sendTagOnBoardingStepThreeSkip();

    public void sendScreenViewDisconnect();
    public void sendScreenViewDisconnectNoData();

    /**
     * The count is a plain int and the interface sets no range for it, so zero or negative values
     * are not excluded here.
     */
    public void sendTagSplashCountLaunch(int count);
}
