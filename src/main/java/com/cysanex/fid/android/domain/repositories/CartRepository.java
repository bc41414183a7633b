/*
 * Suspending contract over a cart of MemoModel entries. Items are added, listed and updated, and
 * removed either singly or by a list of ids. syncItems sends a list of ids together with a
 * MemoType that may be null. Most calls report failure through Result, but getItemIds returns a
 * plain list and updateItem returns Unit, so errors there are not wrapped.
 */
package com.cysanex.fid.android.domain.repositories;

import com.cysanex.fid.android.presentation.models.MemoModel;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

import memo.MemoType;

public interface CartRepository {
    @Nullable
    Object addItem(@NotNull MemoModel memoModel, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object getItemIds(@NotNull Continuation<? super List<String>> continuation);

    @Nullable
    Object getItems(@NotNull Continuation<? super Result<? extends List<MemoModel>>> continuation);

    @Nullable
    Object removeItem(@NotNull String str, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object removeItems(@NotNull List<String> list, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object syncItems(@NotNull List<String> list, @Nullable MemoType memoType, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object updateItem(@NotNull MemoModel memoModel, @NotNull Continuation<? super Unit> continuation);
}
