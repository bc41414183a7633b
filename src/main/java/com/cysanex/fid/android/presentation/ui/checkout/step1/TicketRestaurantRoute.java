/*
 * Builds the TicketRestaurant route, whose single path argument is the post-order substitution
 * flag named by IS_POST_ORDER_SUBSTITUTION_ARG.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1;

import org.jetbrains.annotations.NotNull;

public final class TicketRestaurantRoute {
    @NotNull
    public static final String TICKET_RESTAURANT_ROUTE = "ticketRestaurant";
    @NotNull
    public static final String IS_POST_ORDER_SUBSTITUTION_ARG = "isPostOrderSubstitution";
    /**
     * The braced name equals IS_POST_ORDER_SUBSTITUTION_ARG; renaming one without the other breaks
     * the link between the pattern and the argument name.
     */
    @NotNull
    public static final String TICKET_RESTAURANT_ROUTE_PATTERN = "ticketRestaurant/{isPostOrderSubstitution}";
    @NotNull
    public static final TicketRestaurantRoute INSTANCE = new TicketRestaurantRoute();

    @NotNull
    public final String createRoute(boolean isPostOrderSubstitution) {
        // createRoute(true) yields "ticketRestaurant/true", the pattern with its placeholder
        // replaced by the boolean's text.
        return "ticketRestaurant/" + isPostOrderSubstitution;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TicketRestaurantRoute)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Constant, so it agrees with equals, which counts every instance as equal.
        return -514019036;
    }

    @Override
    @NotNull
    public String toString() {
        return "TicketRestaurant";
    }
}
