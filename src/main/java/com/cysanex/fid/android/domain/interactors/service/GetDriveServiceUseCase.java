/*
 * Declares one suspending call as seen from Java: it takes a date string and a drive-search flag,
 * and its Continuation completes with a Kotlin Result wrapping a StoreService.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.models.service.models.StoreService;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface GetDriveServiceUseCase {
    @Nullable
    Object invoke_CkRE9Mk(@NotNull String date, boolean shouldEnableDriveSearch, @NotNull Continuation<? super Result<StoreService>> $completion);
}
