/*
 * Reads and writes scan preferences through suspend functions. Two debug-mode flags are read as
 * bare Boolean values and written with a Unit result, so these calls report no failure. The
 * tutorial-shown and onboarding-visibility settings are read and updated through
 * kotlin.Result<Boolean>, so callers must unwrap a success or a failure.
 */
package com.cysanex.fid.android.scan.domain.repositories;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface ScanPreferencesRepository {
    @Nullable
    Object hasBeenShown_IoAF18A(@NotNull Continuation<? super Result<Boolean>> continuation);

    @Nullable
    Object isDallaBexDebugModeEnabled(@NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object isScanlibDebugModeEnabled(@NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object setDallaBexDebugMode(boolean enabled, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setScanlibDebugMode(boolean enabled, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object shouldShowScanlibOnboarding_IoAF18A(@NotNull Continuation<? super Result<Boolean>> continuation);

    @Nullable
    Object updateScanTutorialHasBeenShown_gIAlu_s(boolean hasBeenShown, @NotNull Continuation<? super Result<Boolean>> continuation);

    @Nullable
    Object updateScanlibOnboardingVisibility_gIAlu_s(boolean visible, @NotNull Continuation<? super Result<Boolean>> continuation);
}
