/*
 * Declares four void hooks: a screen view and three address-choice events.
 */
package com.cysanex.fid.android.account.presentation.analytics;

public interface VerifyUserAddressAnalytics {
   void sendScreenView();

   void sendEventAddressSuggestion();

   void sendEventAddressOther();

   void sendEventAddressKeep();
}
