/*
 * Declares a single analytics call that reports a view of the checkout error screen.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

public interface CheckoutErrorTracking {

    void sendScreenView();

}
