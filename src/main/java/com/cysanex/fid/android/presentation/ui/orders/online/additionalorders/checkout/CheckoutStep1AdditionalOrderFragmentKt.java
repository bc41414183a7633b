/*
 * Holds seven String constants; ARG_STEP_2_ORDER_ID and CHECKOUT_ADDITIONAL_ORDER_STEP_2 are
 * public, and the other five are private.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import org.jetbrains.annotations.NotNull;

public final class CheckoutStep1AdditionalOrderFragmentKt {
    @NotNull
    private static final String GIFT_CARD_EPAY = "giftCardEpay";
    @NotNull
    private static final String CHECKOUT_CONFIRMATION = "checkoutConfirmation";
    @NotNull
    private static final String CHECKOUT_ADDITIONAL_ORDER_STEP_1 = "checkoutAdditionalOrderStep1";
    /**
     * Public, so other classes can use it as a key; its value equals its own name.
     */
    @NotNull
    public static final String ARG_STEP_2_ORDER_ID = "ARG_STEP_2_ORDER_ID";
    @NotNull
    private static final String TICKET_RESTAURANT = "ticketRestaurant";
    @NotNull
    public static final String CHECKOUT_ADDITIONAL_ORDER_STEP_2 = "checkoutAdditionalOrderStep2";
    @NotNull
    private static final String CGV = "cgv";
}
