/*
 * Declares the analytics calls for the online order screens. These cover screen views (main,
 * empty, error, slot selection, postpone confirmation and update success) and click tags for
 * cancelling, changing slots, additional orders, reorders, refunds and exiting. Every method
 * returns void, so callers get no result back and have nothing to check.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont;

import com.cysanex.fid.android.shared.domain.models.OrderType;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface OrderOnlineAnalytics {
   void sendScreenView();

   /**
    * Accepts a null order type, unlike the string parameters elsewhere, which are all marked
    * non-null.
    */
   void sendTagClickCancelOrder(@Nullable OrderType type);

   void sendTagClickConfirmCancelOrder(@NotNull String orderId);

   void sendTagClickAdditionalOrder();

   void sendConfirmationCancelScreenView();

   void sendOrderUpdateSuccessScreenView(boolean isSlotUpdate, @NotNull String screenName);

   void sendTagFollowCommand();

   void sendTagScreenViewEmpty();

   void sendTagClickAskRefund();

   void sendTagClickDownloadDrawTicket();

   void sendTagScreenViewError();

   void sendTagScreenViewSlotSelection(@NotNull String screenName);

   void sendTagScreenViewPostponeOrderConfirmation(@NotNull String slot);

   void sendTagKeepSlotConfirmationClicked(@NotNull String eventLabel);

   void sendTagChangeSlotConfirmationClicked(@NotNull String eventLabel);

   void sendTagAdditionalOrderFromModelClick();

   void sendTagExitApp();

   void sendRetryTags();

   void sendTagOnCancelOrderClick();

   void sendTagOnCancelOrderFromModalClick();

   void sendTagOnChangeSlotClick();

   void sendTagOnOrderDetailClick();

   void sendTagOnMakeReOrderClick();

   void sendTagOnChangeSlotFromModalClick();
}
