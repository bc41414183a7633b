/*
 * Singleton for a closed basket. Because the constructor is private, INSTANCE is the only object
 * and always carries this message.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class BasketClosedStoreThrowable extends Throwable {

    @NotNull
    public static final BasketClosedStoreThrowable INSTANCE = new BasketClosedStoreThrowable();

    private BasketClosedStoreThrowable() {
        super("Basket closed.");
    }
}
