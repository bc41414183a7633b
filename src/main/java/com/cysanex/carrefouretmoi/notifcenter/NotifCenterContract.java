/*
 * Declares the notification screen's view operations: error, progress, empty state and adapter
 * setup or refresh; ActionsListener declares none.
 */
package com.cysanex.carrefouretmoi.notifcenter;

import com.ad4screen.sdk.inbox.Message;

import java.util.List;

public class NotifCenterContract {

    public interface View {

        void showError(String errorMsg);

        void showProgressBar();

        void hideProgressBar();

        void showNoNotifLayout();

        void initAdapter(List<Message> notificationList);

        void updateAdapter();

    }

    public interface ActionsListener {

    }

}
