/*
 * Carousel-related Throwable that stores the caller's message unchanged; that message may be null.
 */
package com.cysanex.fid.android.shared.io;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class CarouselsThrowable extends Throwable {
    public static final int $stable = 0;

    public CarouselsThrowable(@Nullable String message) {
        super(message);
    }


}
