/*
 * Tracking calls for the app message screen: one screen view and two button clicks.
 */
package com.cysanex.fid.android.various.presentation.analytics.notification;

public interface AppMessageAnalytics {

    void sendScreenView();
    void sendEventUpdateClick();
    void sendEventUpdateIgnoredClick();
}
