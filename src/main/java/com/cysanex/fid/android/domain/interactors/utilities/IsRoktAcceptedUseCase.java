/*
 * Suspending check that takes a non-null Android Context and returns Result<Boolean>, so a failed
 * check stays distinguishable from a plain false answer.
 */
package com.cysanex.fid.android.domain.interactors.utilities;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface IsRoktAcceptedUseCase {
    @Nullable
    Object invoke_gIAlu_s(@NotNull Context context, @NotNull Continuation<? super Result<Boolean>> continuation);
}
