/*
 * Declares one suspending call, refresh, whose Token result is delivered through the given
 * Continuation.
 */
package com.cysanex.fid.android.shared.network;

import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface TokenRefresher {

    @Nullable
    Object refresh(@NotNull Continuation<? super Token> continuation);
}
