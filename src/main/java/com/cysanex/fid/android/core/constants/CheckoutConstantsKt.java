/*
 * Holds the string codes for checkout errors: missing billing, delivery or phone details, and two
 * kinds of card problem.
 */
package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

public final class CheckoutConstantsKt {

    @NotNull
    public static final String CHECKOUT_BILLING_ADDRESS_ERROR = "BILLING_ADDRESS_MISSING";
    @NotNull
    public static final String CHECKOUT_DELIVERY_ADDRESS_ERROR = "DELIVERY_ADDRESS_MISSING";
    /**
     * Each value is its constant's name without the CHECKOUT_ prefix and _ERROR suffix.
     */
    @NotNull
    public static final String CHECKOUT_UNSECURED_CARD_ERROR = "UNSECURED_CARD";
    @NotNull
    public static final String CHECKOUT_UNKNOWN_CARD_ERROR = "UNKNOWN_CARD";
    @NotNull
    public static final String CHECKOUT_PHONE_NUMBER_ERROR = "PHONE_NUMBER_MISSING";
}
