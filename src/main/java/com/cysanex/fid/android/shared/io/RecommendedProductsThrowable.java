/*
 * Wraps an optional cause for a failure fetching recommended products. It keeps the cause's
 * message when present and uses fixed fallback text otherwise.
 */
package com.cysanex.fid.android.shared.io;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class RecommendedProductsThrowable extends Throwable {
    public static final int $stable = 0;

    public RecommendedProductsThrowable(@Nullable Throwable error) {
        super(error != null && error.getMessage() != null ? error.getMessage() : "Error Fetching recommended products issue", error);
    }

}
