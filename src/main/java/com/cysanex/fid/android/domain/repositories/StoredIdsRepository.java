package com.cysanex.fid.android.domain.repositories;

import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nullability.Nullable2;

import org.jetbrains.annotations.NotNull;

/**
 * Every operation suspends and reports its outcome through Result. getStoredIds yields a Set, so
 * its ids are distinct.
 */
public interface StoredIdsRepository {
    @Nullable2
    Object clearStoredIds(@NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable2
    Object getStoredIds(@NotNull Continuation<? super Result<? extends Set<String>>> continuation);

    @Nullable2
    Object replaceIds(@NotNull Set<String> set, @NotNull Continuation<? super Result<Unit>> continuation);
}
