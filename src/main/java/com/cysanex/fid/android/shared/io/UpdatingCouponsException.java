/*
 * Singleton Throwable with no message. Its single stack trace comes from class initialization, not
 * from the throw site.
 */
package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class UpdatingCouponsException extends Throwable {
    public static final int $stable = 0;
    @NotNull
    public static final UpdatingCouponsException INSTANCE = new UpdatingCouponsException();

    private UpdatingCouponsException() {
    }
}
