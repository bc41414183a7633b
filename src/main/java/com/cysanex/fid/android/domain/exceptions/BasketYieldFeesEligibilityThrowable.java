/*
 * Singleton with no message for a basket yield-fees eligibility failure. INSTANCE is the only
 * instance the private constructor allows.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class BasketYieldFeesEligibilityThrowable extends Throwable {

    @NotNull
    public static final BasketYieldFeesEligibilityThrowable INSTANCE = new BasketYieldFeesEligibilityThrowable();

    private BasketYieldFeesEligibilityThrowable() {

    }
}
