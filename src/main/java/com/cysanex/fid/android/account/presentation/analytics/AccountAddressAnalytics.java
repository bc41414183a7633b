/*
 * Declares seven no-argument void hooks for address screen views and address actions; callers get
 * nothing back.
 */
package com.cysanex.fid.android.account.presentation.analytics;

public interface AccountAddressAnalytics {
   void sendScreenViewBillAddress();

   void sendScreenViewDeliveryAddress();

   void sendEventAddBillAddress();

   void sendEventAddDeliveryAddress();

   void sendEventAutocompletionAddress();

   void sendEventSaveBillAddress();

   void sendEventSaveDeliveryAddress();
}
