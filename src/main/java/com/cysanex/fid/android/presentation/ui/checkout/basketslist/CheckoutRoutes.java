/*
 * Holds the string route names for checkout navigation, plus a test for whether a route belongs to
 * the basket-list or step-1 screens.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CheckoutRoutes {

    @NotNull
    public static final String BASKET_LIST = "basketList";

    @NotNull
    public static final String CHECKOUT_STEP1_AL = "checkoutStep1Al";

    @NotNull
    public static final String PHONE_UPDATE = "phoneUpdate";

    @NotNull
    public static final String PHONE_SET = "phoneSet";

    @NotNull
    public static final String SLOT_SET = "slotSet";

    @NotNull
    public static final String PAYMENT_4X = "payment4x";

    @NotNull
    public static final String CHECKOUT_CONFIRMATION = "checkoutConfirmation";

    @NotNull
    public static final String CGV = "cgv";


    /**
     * Only delegates, so it also accepts the step-1 route and returns true for null.
     */
    public static final boolean isBasketRoute(String route) {
        return isBasketOrStep1Route(route);
    }

    public static final boolean isBasketOrStep1Route(String route) {
        // A null route counts as a match. For example, "basketList" and "checkoutStep1Al" give
        // true, while "phoneSet" gives false. The list is rebuilt on each call.
        return route == null || CollectionsKt.listOf(new String[]{BASKET_LIST, CHECKOUT_STEP1_AL})
                                             .contains(route);
    }
}
