/*
 * Singleton naming the checkout confirmation destination. route and buildRoute() yield the same
 * string, and equality and hashing treat every instance as one value.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

final class CheckoutConfirmation {
    @NotNull
    public static final String route = "checkoutConfirmation";
    @NotNull
    private static final String baseRoute = "checkoutConfirmation";
    @NotNull
    public static final CheckoutConfirmation INSTANCE = new CheckoutConfirmation();

    /**
     * The private constructor leaves INSTANCE as the only reachable object.
     */
    private CheckoutConfirmation() {
    }

    @NotNull
    public final String buildRoute() {
        // Takes no arguments and returns baseRoute unchanged, so its result always equals route.
        return baseRoute;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckoutConfirmation)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, because any two instances are equal.
        return -2102143104;
    }

    @Override
    @NotNull
    public String toString() {
        return "CheckoutConfirmation";
    }
}
