package com.cysanex.fid.android.scan.domain.repositories;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

/**
 * The debug-mode getters return a bare Boolean and the setters return Unit, so they carry no
 * failure. The tutorial and onboarding calls wrap their Boolean in Result and can.
 */
public interface ScanPreferencesRepository {
    @k_2
    Object hasBeenShown_IoAF18A(@NotNull Continuation<? super Result<Boolean>> continuation);

    @k_2
    Object isDallaBexDebugModeEnabled(@NotNull Continuation<? super Boolean> continuation);

    @k_2
    Object isScanlibDebugModeEnabled(@NotNull Continuation<? super Boolean> continuation);

    @k_2
    Object setDallaBexDebugMode(boolean enabled, @NotNull Continuation<? super Unit> continuation);

    @k_2
    Object setScanlibDebugMode(boolean enabled, @NotNull Continuation<? super Unit> continuation);

    @k_2
    Object shouldShowScanlibOnboarding_IoAF18A(@NotNull Continuation<? super Result<Boolean>> continuation);

    @k_2
    Object updateScanTutorialHasBeenShown_gIAlu_s(boolean hasBeenShown, @NotNull Continuation<? super Result<Boolean>> continuation);

    @k_2
    Object updateScanlibOnboardingVisibility_gIAlu_s(boolean visible, @NotNull Continuation<? super Result<Boolean>> continuation);
}
