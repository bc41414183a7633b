/*
 * Singleton saying a service must be selected. Unlike the delivery variant, it names no kind of
 * service, and INSTANCE is its only object.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class RequireServiceSelectionThrowable extends Throwable {

    @NotNull
    public static final RequireServiceSelectionThrowable INSTANCE = new RequireServiceSelectionThrowable();

    private RequireServiceSelectionThrowable() {
        super("Service selection is required");
    }
}
