/*
 * Takes no arguments and always carries the same fixed message and no cause.
 */
package com.cysanex.fid.android.loyalty.core.io;

public final class CheckoutNotAcceptedCardFidThrowable extends java.lang.Throwable {
    public CheckoutNotAcceptedCardFidThrowable() {
        super("Card fid not accepted for this user");
    }
}
