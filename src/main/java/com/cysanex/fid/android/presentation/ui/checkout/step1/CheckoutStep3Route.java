/*
 * Builds the checkout step 3 route, whose only path argument is a boolean post-order substitution
 * flag; the pattern and createRoute share the same prefix.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1;

import org.jetbrains.annotations.NotNull;

public final class CheckoutStep3Route {
    @NotNull
    public static final String CHECKOUT_STEP3_ROUTE = "checkoutStep3";
    @NotNull
    public static final String IS_POST_ORDER_SUBSTITUTION_ARG = "isPostOrderSubstitution";
    @NotNull
    public static final String CHECKOUT_STEP3_ROUTE_PATTERN = "checkoutStep3/{isPostOrderSubstitution}";
    @NotNull
    public static final CheckoutStep3Route INSTANCE = new CheckoutStep3Route();

    @NotNull
    public final String createRoute(boolean isPostOrderSubstitution) {
        // Appending a boolean gives "true" or "false", so createRoute(true) yields
        // "checkoutStep3/true", the pattern with its {isPostOrderSubstitution} slot filled.
        return "checkoutStep3/" + isPostOrderSubstitution;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CheckoutStep3Route)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with equals treating every instance as the same.
        return -1635859098;
    }

    @Override
    @NotNull
    public String toString() {
        return "CheckoutStep3";
    }
}
