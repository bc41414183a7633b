/*
 * Contract for a store holding a single value of type T in a DataStore. The methods take a
 * Continuation, so they are Kotlin suspend functions: they replace the value, clear it, expose the
 * underlying DataStore, and return the value as a Flow.
 */
package com.cysanex.fid.android.shared.data.datastore.proto;

import androidx.datastore.core.DataStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface BaseProtoSingleDataStore<T> {
    @Nullable
    Object addOrReplace(T t, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object clear(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    DataStore<T> getDataStore();

    /**
     * Returns a Flow rather than a value, so callers must collect it to see T.
     */
    @Nullable
    Object get(@NotNull Continuation<? super Flow<? extends T>> continuation);
}
