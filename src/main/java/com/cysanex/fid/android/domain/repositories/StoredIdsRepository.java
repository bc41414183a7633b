/*
 * Suspending contract over a stored set of string ids. A caller can clear the set, read it, or
 * replace it with a given set. Every call completes with a Result that may carry a failure.
 */
package com.cysanex.fid.android.domain.repositories;

import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface StoredIdsRepository {
    @Nullable
    Object clearStoredIds(@NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object getStoredIds(@NotNull Continuation<? super Result<? extends Set<String>>> continuation);

    @Nullable
    Object replaceIds(@NotNull Set<String> set, @NotNull Continuation<? super Result<Unit>> continuation);
}
