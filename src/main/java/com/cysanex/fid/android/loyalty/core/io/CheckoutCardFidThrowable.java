/*
 * Throwable for a checkout card failure; the nullable cause keeps the underlying error in the
 * chain.
 */
package com.cysanex.fid.android.loyalty.core.io;

import org.jetbrains.annotations.Nullable;

public final class CheckoutCardFidThrowable extends java.lang.Throwable {
    public CheckoutCardFidThrowable(@Nullable java.lang.String message, @Nullable java.lang.Throwable cause) {
        super(message, cause);
    }
}
