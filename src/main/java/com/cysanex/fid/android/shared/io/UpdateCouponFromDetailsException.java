package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * This exception is thrown when an error occurred while updating a coupon from its details
 */
@StabilityInferred(parameters = 0)
public final class UpdateCouponFromDetailsException extends Throwable {
    /**
     * Carries no message and no coupon details, only its type.
     */
    public static final int $stable = 8;
}
