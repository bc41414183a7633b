/*
 * Matches AccountPhoneAnalytics method for method, yet the two are separate types, so one
 * implementation does not satisfy both.
 */
package com.cysanex.fid.android.account.presentation.analytics;

public interface AccountPhoneUpdateAnalytics {
   void sendScreenView(boolean isChange);

   void sendEventValidateInteraction();

   void sendPhoneAlreadyAssociatedScreenView();

   void sendPhoneAlreadyAssociatedEventContinue();

   void sendPhoneAlreadyAssociatedEventDismiss();
}
