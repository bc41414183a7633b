/*
 * Singleton whose message says a basket switch happens only between baskets of the same type. The
 * private constructor leaves INSTANCE as the only object.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class FacilityIdSwitchNotNecessaryThrowable extends Throwable {

    @NotNull
    public static final FacilityIdSwitchNotNecessaryThrowable INSTANCE = new FacilityIdSwitchNotNecessaryThrowable();

    private FacilityIdSwitchNotNecessaryThrowable() {
        super("The switch basket is made only between baskets of the same type");
    }
}
