/*
 * Declares a single no-argument hook for a basket promotion notification action.
 */
package com.cysanex.fid.android.presentation.ui.product.adapter;

public interface NotificationActionCallback {
    void handleBasketPromoNotification();
}
