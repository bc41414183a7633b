package com.cysanex.fid.android.domain.interactors;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base for use cases without input. Failures come back as a Result value.
 */
public interface UseCase<R> {
    // Kotlin-mangled name of the suspend invoke returning a Result
    @Nullable
    Object invoke_IoAF18A(@NotNull Continuation<? super Result<? extends R>> continuation);
}
