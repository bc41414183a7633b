/*
 * Suspending contract for banner lists. Fetching, getting and refreshing each complete with a
 * Result that holds either a list of ArsenalBannerDomain or a failure. Clearing and saving a
 * banner complete with Unit. The Continuation parameter and the Object return follow Kotlin's
 * suspend convention as seen from Java.
 */
package com.cysanex.fid.android.domain.repositories;

import com.cysanex.fid.android.domain.models.ArsenalBannerDomain;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ArsenalBannerRepository {

    @Nullable
    Object fetchBanners(@NotNull Continuation<? super Result<? extends List<ArsenalBannerDomain>>> continuation);

    @Nullable
    Object getBanners(@NotNull Continuation<? super Result<? extends List<ArsenalBannerDomain>>> continuation);

    @Nullable
    Object refreshBanners(@NotNull Continuation<? super Result<? extends List<ArsenalBannerDomain>>> continuation);

    @Nullable
    Object clearBanners(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object saveBanner(@NotNull String str, @NotNull Continuation<? super Unit> continuation);
}
