package com.cysanex.fid.android.loyalty.core.io;

import q30.k_2;

/**
 * Extends Throwable, not Exception, so catch (Exception) blocks let it through.
 */
public final class CheckoutBalanceThrowable extends java.lang.Throwable {
    public CheckoutBalanceThrowable(@k_2 java.lang.String message, @k_2 java.lang.Throwable cause) {
        super(message, cause);
    }
}
