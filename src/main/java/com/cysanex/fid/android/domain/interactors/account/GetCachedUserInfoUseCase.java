/*
 * Suspending lookup in raw Continuation form: the returned Object is either the AccountInfo itself
 * or the coroutine suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.account;

import com.cysanex.fid.android.domain.models.account.AccountInfo;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GetCachedUserInfoUseCase {
    @Nullable
    Object invoke(@NotNull Continuation<? super AccountInfo> continuation);
}
