/*
 * Declares two analytics calls: a screen view and a screen view tag for the empty case.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

public interface OrderOfflineListAnalytics {
    void sendScreenView();
    void sendTagScreenViewEmpty();
}
