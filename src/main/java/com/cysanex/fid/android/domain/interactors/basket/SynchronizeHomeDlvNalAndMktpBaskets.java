/*
 * Declares a suspending call with no parameters that resumes with a Kotlin Result of
 * BasketsWithComputedSummary; a failure is carried inside the Result.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface SynchronizeHomeDlvNalAndMktpBaskets {
    @Nullable
    Object invoke_IoAF18A(@NotNull Continuation<? super Result<BasketsWithComputedSummary>> continuation);
}
