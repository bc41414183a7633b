/*
 * Builds the GiftCardEpay route string, with a boolean post-order substitution flag as its only
 * path argument.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1;

import org.jetbrains.annotations.NotNull;

public final class GiftCardEpayRoute {
    @NotNull
    public static final String GIFT_CARD_EPAY_ROUTE = "giftCardEpay";
    @NotNull
    public static final String IS_POST_ORDER_SUBSTITUTION_ARG = "isPostOrderSubstitution";
    @NotNull
    public static final String GIFT_CARD_EPAY_ROUTE_PATTERN = "giftCardEpay/{isPostOrderSubstitution}";
    @NotNull
    public static final GiftCardEpayRoute INSTANCE = new GiftCardEpayRoute();

    @NotNull
    public final String createRoute(boolean isPostOrderSubstitution) {
        // createRoute(false) gives "giftCardEpay/false", which is GIFT_CARD_EPAY_ROUTE_PATTERN
        // with the flag in place of the placeholder.
        return "giftCardEpay/" + isPostOrderSubstitution;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        // Any two instances are equal and hashCode is a constant to match; the default constructor
        // can still make instances besides INSTANCE.
        if (this == o) {
            return true;
        } else if (!(o instanceof GiftCardEpayRoute)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 360559070;
    }

    @Override
    @NotNull
    public String toString() {
        return "GiftCardEpay";
    }
}
