/*
 * Declares a single no-argument hook, sendScreenView, that reports a screen view.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.analytics;

public interface BasketAdditionalOrderAnalytics {
    void sendScreenView();
}
