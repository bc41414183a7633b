/*
 * Singleton saying a delivery service must be chosen. Because it is shared, its stack trace comes
 * from class initialization.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class RequireServiceDeliveryThrowable extends Throwable {

    @NotNull
    public static final RequireServiceDeliveryThrowable INSTANCE = new RequireServiceDeliveryThrowable();

    private RequireServiceDeliveryThrowable() {
        super("Delivery service selection is required");
    }
}
