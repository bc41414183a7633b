/*
 * Singleton for the gift-card e-pay destination. It holds a base route, the name of its argument,
 * and a pattern with that argument as a path placeholder; createRoute fills the placeholder.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

import org.jetbrains.annotations.NotNull;

public final class GiftCardEpayRoute {

    @NotNull
    public static final String ROUTE = "giftCardEpay";

    @NotNull
    public static final String IS_POST_ORDER_SUBSTITUTION_ARG = "isPostOrderSubstitution";

    @NotNull
    public static final String ROUTE_PATTERN = "giftCardEpay/{isPostOrderSubstitution}";

    @NotNull
    public final String createRoute(boolean isPostOrderSubstitution) {
        // Puts the boolean's text into the placeholder. For example, true gives
        // "giftCardEpay/true", which matches ROUTE_PATTERN.
        return "giftCardEpay/" + isPostOrderSubstitution;
    }

    @NotNull
    public static final GiftCardEpayRoute INSTANCE = new GiftCardEpayRoute();

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GiftCardEpayRoute)) {
            return false;
        }
        // Every instance of this class equals every other, which agrees with the fixed hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -1812184306;
    }

    @NotNull
    @Override
    public String toString() {
        // Differs from ROUTE, so it cannot serve as a navigation string.
        return "GiftCardEpay";
    }
}
