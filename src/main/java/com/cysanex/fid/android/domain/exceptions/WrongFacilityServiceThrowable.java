/*
 * Singleton with no message for a facility service mismatch. INSTANCE is the only object the
 * private constructor allows.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class WrongFacilityServiceThrowable extends Throwable {

    @NotNull
    public static final WrongFacilityServiceThrowable INSTANCE = new WrongFacilityServiceThrowable();

    private WrongFacilityServiceThrowable() {

    }
}
