/*
 * Singleton with no message for a basket yield-fees failure, reached only through INSTANCE.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class BasketYieldFeesThrowable extends Throwable {

    @NotNull
    public static final BasketYieldFeesThrowable INSTANCE = new BasketYieldFeesThrowable();

    private BasketYieldFeesThrowable() {

    }
}
