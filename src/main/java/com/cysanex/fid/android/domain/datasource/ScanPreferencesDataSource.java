/*
 * Suspending storage for scan-related flags: four setters each take one boolean and complete with
 * Unit, and getScanPreferences completes with a ScanPreferences value.
 */
package com.cysanex.fid.android.domain.datasource;

import com.cysanex.fid.android.domain.models.scan.ScanPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface ScanPreferencesDataSource {
    /**
     * Each method here is a Kotlin suspend function seen from Java. It returns either its value or
     * the COROUTINE_SUSPENDED marker, and in the second case the result goes to the continuation
     * later.
     */
    @Nullable
    Object updateScanTutorialVisibility(boolean visible, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateScanlibOnboardingVisibility(boolean visible, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setScanlibDebugMode(boolean enabled, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setDallaBexDebugMode(boolean enabled, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getScanPreferences(@NotNull Continuation<? super ScanPreferences> continuation);
}
