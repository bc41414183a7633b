/*
 * Builds a ContextualizationTypePrefixes value during composition through getAll on the INSTANCE
 * singleton. Because getAll takes the current composer, it must be called from composable code. It
 * wraps construction in optional Compose tracing and returns a new object on every call.
 */
package com.cysanex.fid.android.shared.core.contextualization.utils;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.shared.R;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import z3.h_2;

/**
 * Object for retrieving all context type prefixes.
 */
@StabilityInferred(parameters = 1)
public final class ContextTypePrefixes {
    public static final int $stable = 0;

    /**
     * Single shared instance; the private constructor prevents any other from being created.
     */
    @NotNull
    public static final ContextTypePrefixes INSTANCE = new ContextTypePrefixes();

    private ContextTypePrefixes() {
    }

    /**
     * Retrieves all context type prefixes.
     *
     * @param composer The composer for Compose UI.
     * @param changed  A bit mask indicating changed states.
     * @return An instance of ContextualizationTypePrefixes.
     */
    @Composable
    @NotNull
    public final ContextualizationTypePrefixes getAll(@Nullable Composer composer, int changed) {
        // Trace events are emitted only while a trace is in progress, and the end event below is
        // gated the same way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1370100074, changed, -1, "com.cysanex.fid.android.shared.core.contextualization.utils.ContextTypePrefixes.getAll (ContextualizationTypePrefixes.kt:15)");
        }
        // Each constructor argument comes from h_2.d, given a string resource id, the composer and
        // 0. The arguments are positional, so their order must match the constructor's parameters.
        ContextualizationTypePrefixes contextualizationTypePrefixes = new ContextualizationTypePrefixes(h_2.d(R.string.promotion_magasin, composer, 0), h_2.d(R.string.promotion_drive, composer, 0), h_2.d(R.string.promotion_livraison, composer, 0), h_2.d(R.string.promotion_livraison, composer, 0));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return contextualizationTypePrefixes;
    }
}
