/*
 * Declares a single no-argument void screen-view hook.
 */
package com.cysanex.fid.android.account.presentation.analytics;

public interface AccountInfoAnalytics {
   void sendScreenView();
}
