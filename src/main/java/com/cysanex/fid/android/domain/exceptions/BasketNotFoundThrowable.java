/*
 * Singleton with no message for a missing basket. The private constructor leaves INSTANCE as the
 * only instance.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class BasketNotFoundThrowable extends Throwable {

    @NotNull
    public static final BasketNotFoundThrowable INSTANCE = new BasketNotFoundThrowable();

    private BasketNotFoundThrowable() {

    }
}
