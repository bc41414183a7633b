/*
 * Declares the analytics events for the online order detail screen. It has screen-view reports,
 * some of which carry the order id, status, promo code or price as strings, and parameterless tag
 * events for user actions such as cancel, refund, download and reorder. Callers depend only on
 * this interface, so the dispatching behind it can be swapped.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import org.jetbrains.annotations.NotNull;

public interface OrderOnlineDetailAnalytics {
    /**
     * The parameters are marked NotNull, so implementations may assume they are present, and
     * callers must pass empty text rather than null.
     */
    void sendScreenView(@NotNull String orderId, @NotNull String orderStatus);

    void sendScreenViewOrderError();

    void sendScreenViewRefundRequestPromoCode(@NotNull String orderId, @NotNull String promocode, @NotNull String orderPrice);

    void sendTagClickAskRefund();

    void sendTagReturnProduct();

    void sendTagClickCancelOrder();

    void sendTagViewCancelModal();

    void sendTagOnChangeCancelOrderCancelModal();

    void sendTagOnChangeSlotCancelModal();

    void sendTagOnChangeSlotClick();

    /**
     * The total arrives as text, not as a number, so any formatting happens before the call.
     */
    void sendTagClickConfirmCancelOrder(@NotNull String orderTotalPrice);

    void sendTagClickAdditionalOrder();

    void sendTagClickAdditionalOrderCancelModal();

    void sendTagOnMakeNewOrderClick();

    void sendTagExitApp();

    void sendTagFollowCommand();

    void sendTagClickDownloadDrawTicket();

    void sendTagClickDownloadBill();

    void sendTagClickDownloadEBill();

    /**
     * Takes no arguments, so whatever it resends must already be held by the implementation.
     */
    void sendRetryTags();
}
