/*
 * Holds the string constants used by the additional-order checkout: two route names, the argument
 * key that carries an order id into step 2, and two further string keys.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import org.jetbrains.annotations.NotNull;

public final class CheckoutAdditionalOrderKeys {

    @NotNull
    public static final String STEP_1_ROUTE = "checkoutAdditionalOrderStep1";

    @NotNull
    public static final String STEP_2_ROUTE = "checkoutAdditionalOrderStep2";

    @NotNull
    public static final String STEP_2_ORDER_ID_ARG = "ARG_STEP_2_ORDER_ID";

    @NotNull
    public static final String GIFT_CARD_EPAY = "giftCardEpay";

    @NotNull
    public static final String TICKET_RESTAURANT = "ticketRestaurant";
}
