package com.cysanex.fid.android.domain.repositories;

import com.cysanex.fid.android.presentation.models.MemoModel;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nullability.Nullable2;

import org.jetbrains.annotations.NotNull;

import memo.MemoType;

public interface CartRepository {
    @Nullable2
    Object addItem(@NotNull MemoModel memoModel, @NotNull Continuation<? super Result<Unit>> continuation);

    /**
     * Unlike the other reads here, the ids come back as a plain list rather than a Result.
     */
    @Nullable2
    Object getItemIds(@NotNull Continuation<? super List<String>> continuation);

    @Nullable2
    Object getItems(@NotNull Continuation<? super Result<? extends List<MemoModel>>> continuation);

    @Nullable2
    Object removeItem(@NotNull String str, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable2
    Object removeItems(@NotNull List<String> list, @NotNull Continuation<? super Result<Unit>> continuation);

    /**
     * The memo type may be null.
     */
    @Nullable2
    Object syncItems(@NotNull List<String> list, @Nullable2 MemoType memoType, @NotNull Continuation<? super Result<Unit>> continuation);

    /**
     * Completes with Unit and, unlike add and remove, has no Result wrapping.
     */
    @Nullable2
    Object updateItem(@NotNull MemoModel memoModel, @NotNull Continuation<? super Unit> continuation);
}
