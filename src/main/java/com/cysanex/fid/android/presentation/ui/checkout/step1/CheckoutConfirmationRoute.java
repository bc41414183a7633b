/*
 * Names the checkout confirmation navigation destination. The two constants and getRoute all yield
 * the same route string, and every instance compares equal to every other.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1;

import org.jetbrains.annotations.NotNull;

public final class CheckoutConfirmationRoute {
    @NotNull
    public static final String CHECKOUT_CONFIRMATION_ROUTE = "checkoutConfirmation";
    @NotNull
    public static final String CHECKOUT_CONFIRMATION_NAME = "checkoutConfirmation";
    /**
     * Shared instance; the default public constructor can still make more, and equals and the
     * fixed hashCode treat them all as this one.
     */
    @NotNull
    public static final CheckoutConfirmationRoute INSTANCE = new CheckoutConfirmationRoute();

    @NotNull
    public final String getRoute() {
        return "checkoutConfirmation";
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CheckoutConfirmationRoute)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 48995542;
    }

    @Override
    @NotNull
    public String toString() {
        return "CheckoutConfirmation";
    }
}
