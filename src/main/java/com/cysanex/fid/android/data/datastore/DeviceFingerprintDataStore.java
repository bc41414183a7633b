package com.cysanex.fid.android.data.datastore;

import annotations.MaybeNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface DeviceFingerprintDataStore {
    /**
     * Suspend-style accessor: the fingerprint arrives through the continuation, and the returned
     * Object may be the coroutine suspension marker.
     */
    @MaybeNull
    Object getDeviceFingerprint(@NotNull Continuation<? super String> continuation);

    @MaybeNull
    Object setDeviceFingerprint(@NotNull String str, @NotNull Continuation<? super Unit> continuation);
}
