/*
 * Singleton with no message for a failed promotion add. The private constructor makes INSTANCE the
 * only object.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class BasketAddPromotionThrowable extends Throwable {

    @NotNull
    public static final BasketAddPromotionThrowable INSTANCE = new BasketAddPromotionThrowable();

    private BasketAddPromotionThrowable() {

    }
}
