package com.cysanex.fid.android.logm.domain.repositories;

import com.cysanex.fid.android.domain.models.logm.LogMEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Both methods are Kotlin suspend functions, which Java sees as an extra Continuation parameter
 * and an Object return.
 */
public abstract interface LoggerRepository {
    /**
     * Stores the provided [log].
     */
    @Nullable
    public abstract Object log(@NotNull LogMEntry log, @NotNull Continuation<? super Unit> continuation);

    /**
     * Sends all the stored logs to the log API.
     */
    @Nullable
    public abstract Object sendAll(@NotNull Continuation<? super Unit> continuation);
}
