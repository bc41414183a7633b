/*
 * Suspending, parameterless fetch producing a Result wrapping a String; the single invoke method
 * takes only the completion continuation.
 */
package com.cysanex.fid.android.domain.interactors.utilities;

import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface GetCheckoutCgvUseCase {

    @Nullable
    Object invoke_IoAF18A(@NotNull Continuation<? super Result<String>> $completion);
}
