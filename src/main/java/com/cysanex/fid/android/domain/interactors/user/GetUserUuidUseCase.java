/*
 * Single suspend method as seen from Java: getUuid either returns the String directly, or returns
 * the suspension marker and later resumes $completion with the String.
 */
package com.cysanex.fid.android.domain.interactors.user;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface GetUserUuidUseCase {
  @Nullable
  Object getUuid(@NotNull Continuation<? super String> $completion);
}
