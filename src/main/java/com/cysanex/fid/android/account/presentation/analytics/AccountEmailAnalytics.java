/*
 * Declares two void hooks: one screen view and one email-change event.
 */
package com.cysanex.fid.android.account.presentation.analytics;

public interface AccountEmailAnalytics {
   void sendScreenView();

   void sendEventMyEmailModification();
}
