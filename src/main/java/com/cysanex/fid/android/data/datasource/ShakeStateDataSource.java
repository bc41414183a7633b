/*
 * Declares one suspending operation that yields a StateFlow<Boolean>; seen from Java, it takes a
 * Continuation parameter and returns Object.
 */
package com.cysanex.fid.android.data.datasource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ShakeStateDataSource {
  @Nullable
  Object observeShakeEnabled(@NotNull Continuation<? super StateFlow<Boolean>> continuation);
}
