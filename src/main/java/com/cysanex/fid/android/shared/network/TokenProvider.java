/*
 * getToken is a suspend function seen from Java: callers pass a Continuation of Token, and the
 * Object result is either the value or the suspension marker.
 */
package com.cysanex.fid.android.shared.network;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface TokenProvider {

    @Nullable
    public Object getToken(@NotNull Continuation<? super Token> continuation);
}
