package com.cysanex.fid.android.shared.network;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import nullness.NullableResult;

public interface TokenProvider {

    /**
     * Kotlin suspend signature: returns the Token, or the suspension marker while pending.
     */
    @NullableResult
    public Object getToken(@NotNull Continuation<? super Token> continuation);
}
