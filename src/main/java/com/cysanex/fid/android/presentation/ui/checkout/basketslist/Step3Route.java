/*
 * Singleton for the step-3 destination. It holds a base route, the is_rex argument name, and a
 * pattern with that argument as a placeholder; createRoute fills the placeholder.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

import org.jetbrains.annotations.NotNull;

public final class Step3Route {

    @NotNull
    public static final String ROUTE = "step3";

    @NotNull
    public static final String IS_REX_ARG = "is_rex";

    @NotNull
    public static final String ROUTE_PATTERN = "step3/{is_rex}";

    @NotNull
    public final String createRoute(boolean isRex) {
        // For example, false gives "step3/false", the pattern with is_rex filled in.
        return "step3/" + isRex;
    }

    @NotNull
    public static final Step3Route INSTANCE = new Step3Route();

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Step3Route)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1057346549;
    }

    @NotNull
    @Override
    public String toString() {
        // Differs from ROUTE, so building a route from toString would not match ROUTE_PATTERN.
        return "STEP_3";
    }
}
