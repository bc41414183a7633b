package com.cysanex.fid.android.domain.interactors.user;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

public interface GetUserUuidUseCase {
  /**
   * Suspending call. The Object return carries either the String or Kotlin's suspension marker.
   */
  @k_2
  Object getUuid(@NotNull Continuation<? super String> $completion);
}
