/*
 * Singleton with no message for a basket item at its maximum quantity. INSTANCE is the only
 * object, so compare by identity or by type.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class BasketItemMaxQuantityReachedThrowable extends Throwable {

    @NotNull
    public static final BasketItemMaxQuantityReachedThrowable INSTANCE = new BasketItemMaxQuantityReachedThrowable();

    private BasketItemMaxQuantityReachedThrowable() {

    }
}
