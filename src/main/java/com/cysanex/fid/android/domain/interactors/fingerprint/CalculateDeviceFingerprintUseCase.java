/*
 * Suspending trigger that computes the device fingerprint. The nullable Object return carries
 * either the Unit result or the coroutine suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.fingerprint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface CalculateDeviceFingerprintUseCase {
    @Nullable
    public Object calculateDeviceFingerprint(@NotNull Continuation<? super Unit> continuation);

}
