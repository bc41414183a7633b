/*
 * Suspending call that takes one non-null string and returns a Flow of Result<BrandPage>, so each
 * emission carries either a page or a failure.
 */
package com.cysanex.fid.android.domain.interactors.utilities;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface GetBrandPageUseCase {

    @Nullable
    Object invoke(@NotNull String param, @NotNull Continuation<? super Flow<Result<BrandPage>>> continuation);

}
