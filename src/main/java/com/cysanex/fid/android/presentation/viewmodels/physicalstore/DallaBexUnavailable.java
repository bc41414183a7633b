/*
 * A single shared action object with no state of its own, reached through INSTANCE.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DallaBexUnavailable extends DallaBexPhysicalStoreAction {
    public static final int $stable = 0;
    @NotNull
    public static final DallaBexUnavailable INSTANCE = new DallaBexUnavailable();

    /**
     * The private constructor leaves INSTANCE as the only object of this type, so callers can
     * match it by identity.
     */
    private DallaBexUnavailable() {
        super(null);
    }
}
