/*
 * Declares a suspending read and a suspending write of a stored device fingerprint string. In
 * Kotlin's compiled form, each takes a Continuation and returns Object.
 */
package com.cysanex.fid.android.data.datastore;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface DeviceFingerprintDataStore {
    @Nullable
    Object getDeviceFingerprint(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object setDeviceFingerprint(@NotNull String fingerprint, @NotNull Continuation<? super Unit> continuation);
}
