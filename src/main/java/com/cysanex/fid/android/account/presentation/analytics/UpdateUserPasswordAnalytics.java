/*
 * Declares two void hooks: a screen view and a password-update event.
 */
package com.cysanex.fid.android.account.presentation.analytics;

public interface UpdateUserPasswordAnalytics {
   void sendScreenView();

   void sendEventUpdatePassword();
}
