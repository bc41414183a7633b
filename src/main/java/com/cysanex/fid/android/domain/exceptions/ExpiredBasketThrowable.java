/*
 * Singleton for an expired basket. INSTANCE is shared, so its stack trace comes from class
 * initialization.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class ExpiredBasketThrowable extends Throwable {

    @NotNull
    public static final ExpiredBasketThrowable INSTANCE = new ExpiredBasketThrowable();

    private ExpiredBasketThrowable() {
        super("Basket expired.");
    }
}
