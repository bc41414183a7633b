/*
 * Declares two no-argument void hooks: a screen view and a save event.
 */
package com.cysanex.fid.android.account.presentation.analytics;

public interface AccountProfileAnalytics {
   void sendScreenView();

   void sendEventSaveMyDataMotification();
}
