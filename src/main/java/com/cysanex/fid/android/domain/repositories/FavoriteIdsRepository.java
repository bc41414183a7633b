/*
 * Suspending contract over a set of favourite string ids. A caller can add one id, clear all ids
 * or read the set. Each call completes with a Result that may carry a failure instead of a value.
 */
package com.cysanex.fid.android.domain.repositories;

import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface FavoriteIdsRepository {
    @Nullable
    Object addId(@NotNull String id, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object clearIds(@NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object getIds(@NotNull Continuation<? super Result<? extends Set<String>>> continuation);
}
