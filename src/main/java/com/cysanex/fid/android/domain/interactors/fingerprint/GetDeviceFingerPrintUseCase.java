/*
 * Suspending lookup of the device fingerprint as a String. The Object return carries either that
 * String or the coroutine suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.fingerprint;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface GetDeviceFingerPrintUseCase {

    @Nullable
    public Object getDeviceFingerprint(@NotNull Continuation<? super String> continuation);
}
