/*
 * Distinct Throwable type so callers can tell this checkout card failure apart; message and cause
 * are optional.
 */
package com.cysanex.fid.android.loyalty.core.io;

import org.jetbrains.annotations.Nullable;

public final class CheckoutCardFidNotSecuredThrowable extends java.lang.Throwable {
    public CheckoutCardFidNotSecuredThrowable(@Nullable java.lang.String message, @Nullable java.lang.Throwable cause) {
        super(message, cause);
    }
}
