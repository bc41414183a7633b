package com.cysanex.fid.android.domain.interactors;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Same contract as UseCase, but takes one input P per call.
 */
public interface UseCaseWithParameter<P, R> {
    // Kotlin-mangled name of the suspend invoke returning a Result
    @Nullable
    Object invoke_gIAlu_s(P p, @NotNull Continuation<? super Result<? extends R>> continuation);
}
