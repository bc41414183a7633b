package com.cysanex.fid.android.shared.network;

import Vk.k_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin suspend function: it resumes through the continuation with a Token.
 */
public interface TokenRefresher {

    @k_2
    Object refresh(@NotNull Continuation<? super Token> continuation);
}
