/*
 * Holds the single constant PaymentPass; as a static final String it is inlined into every class
 * that uses it.
 */
package com.cysanex.fid.android.domain.models;

import org.jetbrains.annotations.NotNull;

public final class OrderConfirmationDomainKt {
    @NotNull
    public static final String PaymentPass = "CBPASS";
}
