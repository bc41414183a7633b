/*
 * Extends Throwable directly, so a catch of Exception will not intercept it; message and cause may
 * be null.
 */
package com.cysanex.fid.android.loyalty.core.io;

import org.jetbrains.annotations.Nullable;

public final class CheckoutBalanceThrowable extends java.lang.Throwable {
    public CheckoutBalanceThrowable(@Nullable java.lang.String message, @Nullable java.lang.Throwable cause) {
        super(message, cause);
    }
}
