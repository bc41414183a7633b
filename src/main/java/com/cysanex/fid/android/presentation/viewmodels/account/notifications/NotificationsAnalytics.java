/*
 * Single-method contract for sending a screen-view event; NotificationsViewModel receives it.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.notifications;

public interface NotificationsAnalytics {

    void sendScreenView();

}
