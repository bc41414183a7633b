/*
 * Singleton for the ticket-restaurant destination. It holds a base route, the
 * isPostOrderSubstitution argument name, and a pattern with that argument as a path placeholder;
 * createRoute fills the placeholder.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

import org.jetbrains.annotations.NotNull;

public final class TicketRestaurantRoute {

    @NotNull
    public static final String ROUTE = "ticketRestaurant";

    @NotNull
    public static final String IS_POST_ORDER_SUBSTITUTION_ARG = "isPostOrderSubstitution";

    @NotNull
    public static final String ROUTE_PATTERN = "ticketRestaurant/{isPostOrderSubstitution}";

    @NotNull
    public final String createRoute(boolean isPostOrderSubstitution) {
        // For example, true gives "ticketRestaurant/true". The argument name is the same as in
        // GiftCardEpayRoute, but the prefix differs.
        return "ticketRestaurant/" + isPostOrderSubstitution;
    }

    @NotNull
    public static final TicketRestaurantRoute INSTANCE = new TicketRestaurantRoute();

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TicketRestaurantRoute)) {
            return false;
        }
        // Any two instances compare equal, in line with the constant hash code.
        return true;
    }

    @Override
    public int hashCode() {
        return -288413100;
    }

    @NotNull
    @Override
    public String toString() {
        // Display text only. It differs from ROUTE, so it is not a usable route string.
        return "TicketRestaurant";
    }
}
