/*
 * Declares five void phone analytics hooks; only sendScreenView takes an argument, the isChange
 * flag.
 */
package com.cysanex.fid.android.account.presentation.analytics;

public interface AccountPhoneAnalytics {
   void sendScreenView(boolean isChange);

   void sendEventValidateInteraction();

   void sendPhoneAlreadyAssociatedScreenView();

   void sendPhoneAlreadyAssociatedEventContinue();

   void sendPhoneAlreadyAssociatedEventDismiss();
}
