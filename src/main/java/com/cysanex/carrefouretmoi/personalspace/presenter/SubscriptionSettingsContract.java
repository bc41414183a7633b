/*
 * Contract between the subscription settings screen and its presenter: the view shows opt-in
 * checkboxes, progress and errors, while the listener reads and updates group and partner
 * newsletter opt-ins.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter;

public interface SubscriptionSettingsContract {

    interface View {
        void updateOptinsActivation();

        void updateGroupOptinCheckbox(boolean isOptined);

        void updatePartnerOptinCheckbox(boolean isOptined);

        void updateProgressBarVisibility(boolean isVisible);

        void showError(int resId);
    }

    interface ActionsListener {
        void readNewsletterOptins();

        void updateGroupOptin(boolean selected);

        void updatePartnerOptin(boolean selected);
    }
}
