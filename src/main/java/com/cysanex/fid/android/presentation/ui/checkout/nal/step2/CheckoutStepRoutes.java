/*
 * Holds the string keys for the checkout step destinations, the nested and nal graphs, and the
 * payment-option screens. Each value equals its field name without the Route suffix.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2;

import org.jetbrains.annotations.NotNull;

/**
 * These are compile-time constant Strings, so callers inline them, and changing a value means
 * recompiling every caller.
 */
public final class CheckoutStepRoutes {
    @NotNull
    public final static String checkoutStep2Route = "checkoutStep2";

    @NotNull
    public final static String checkoutStep3Route = "checkoutStep3";

    @NotNull
    public final static String nestedGraphRoute = "nestedGraph";

    @NotNull
    public final static String nalGraphRoute = "nalGraph";

    @NotNull
    public final static String payment4xRoute = "payment4x";

    @NotNull
    public final static String giftCardEpayRoute = "giftCardEpay";

    @NotNull
    public final static String ticketRestaurantRoute = "ticketRestaurant";

    @NotNull
    public final static String cgvRoute = "cgv";

}
