/*
 * Names the checkout confirmation destination with one string, "checkoutConfirmation", which is
 * exposed both as static constants and through getRoute on the shared INSTANCE.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckoutConfirmationRoute {

    @NotNull
    public final static CheckoutConfirmationRoute INSTANCE = new CheckoutConfirmationRoute();

    @NotNull
    public final static String route = "checkoutConfirmation";

    @NotNull
    public final static String routeName = "checkoutConfirmation";

    @NotNull
    public final String getRoute() {
        return route;
    }

    /**
     * Every CheckoutConfirmationRoute equals every other one, so hashCode returns one fixed value
     * for all of them. equals and hashCode must change together.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckoutConfirmationRoute)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -2102143104;
    }

    @Override
    @NotNull
    public String toString() {
        // The capitalised label returned here differs from route and routeName, so it cannot stand
        // in for either as a navigation key.
        return "CheckoutConfirmation";
    }
}
