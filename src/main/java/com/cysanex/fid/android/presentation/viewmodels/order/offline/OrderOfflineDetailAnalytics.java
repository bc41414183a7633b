/*
 * Declares two analytics calls: a success screen tag and a receipt download event.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

public interface OrderOfflineDetailAnalytics {

    void sendSuccessDetailsScreenTag();
    void sendEventDownloadReceipt();
}
