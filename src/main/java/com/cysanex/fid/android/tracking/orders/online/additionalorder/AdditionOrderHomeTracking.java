/*
 * Declares the analytics calls for one screen: a screen view plus two actions about cancellation
 * and its bottom sheet.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

public interface AdditionOrderHomeTracking {

    void sendScreenView();

    void trackActionCancellation();

    void trackActionShowCancellationBottomSheet();

}
