/*
 * Holds route strings for the checkout step 2 screen and related destinations; it has no shared
 * instance and no route-building method, only constants.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1;

import org.jetbrains.annotations.NotNull;

public final class CheckoutStep2Routes {
    @NotNull
    public static final String CHECKOUT_STEP2_ROUTE = "checkoutStep2";
    @NotNull
    public static final String NESTED_GRAPH_ROUTE = "nestedGraph";
    @NotNull
    public static final String CGV_ROUTE = "cgv";
    @NotNull
    public static final String PAYMENT_4X_ROUTE = "payment4x";
}
