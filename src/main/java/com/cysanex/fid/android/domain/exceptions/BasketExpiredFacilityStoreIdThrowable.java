/*
 * Singleton for an expired store facility ID. Because it is reused, its stack trace points to
 * class initialization, not to where it is thrown.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class BasketExpiredFacilityStoreIdThrowable extends Throwable {

    @NotNull
    public static final BasketExpiredFacilityStoreIdThrowable INSTANCE = new BasketExpiredFacilityStoreIdThrowable();

    private BasketExpiredFacilityStoreIdThrowable() {
        super("Store facility ID has expired.");
    }
}
