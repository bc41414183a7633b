package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Exception thrown when the amount of the basket is not sufficient [below minimum amount]
 */
@StabilityInferred(parameters = 0)
public final class BasketCheckTotalAmountThrowable extends Throwable {
    public static final int $stable = 8;

    /**
     * The amount is appended as a double, so 15 gives "The minimum amount is not reached (15.0)".
     */
    public BasketCheckTotalAmountThrowable(double amount) {
        super("The minimum amount is not reached (" + amount + ")");
    }
}
