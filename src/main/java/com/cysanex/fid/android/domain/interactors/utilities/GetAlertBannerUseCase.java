/*
 * Suspending lookup that takes a nullable store string and yields a kotlin Result of AlertBanner,
 * so a failure can come back as a failed Result.
 */
package com.cysanex.fid.android.domain.interactors.utilities;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.domain.utilities.AlertBanner;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface GetAlertBannerUseCase {


    @Nullable Object invoke_gIAlu_s(@Nullable String store, @NotNull Continuation<? super Result<AlertBanner>> continuation);
}
