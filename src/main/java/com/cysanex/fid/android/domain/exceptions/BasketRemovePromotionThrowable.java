/*
 * Singleton with no message for a failed promotion removal. It is shared through INSTANCE because
 * the constructor is private.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class BasketRemovePromotionThrowable extends Throwable {

    @NotNull
    public static final BasketRemovePromotionThrowable INSTANCE = new BasketRemovePromotionThrowable();

    private BasketRemovePromotionThrowable() {

    }
}
