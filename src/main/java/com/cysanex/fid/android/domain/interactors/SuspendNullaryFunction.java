/*
 * Contract for a no-argument suspending call that completes with a Result of R, either success or
 * failure.
 */
package com.cysanex.fid.android.domain.interactors;

import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface SuspendNullaryFunction<R> {

  @Nullable
  Object invoke_IoAF18A(@NotNull Continuation<? super Result<? extends R>> completion);
}
