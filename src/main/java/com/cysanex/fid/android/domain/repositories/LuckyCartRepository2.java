/*
 * Suspending contract for two lookups. One fetches banners from two optional strings. The other
 * fetches one page's content, chosen by a LuckyCartPageType, a required value and two optional
 * strings. Both complete with a Result that may hold a failure.
 */
package com.cysanex.fid.android.domain.repositories;

import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners;
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType;

import com.cysanex.fid.android.domain.models.basket.LuckyCartBanner;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface LuckyCartRepository2 {

    @Nullable
    Object getLuckyCartBanners(@Nullable String first, @Nullable String second, @NotNull Continuation<? super Result<LuckyCartBanners>> continuation);

    @Nullable
    Object getPageContent(@NotNull LuckyCartPageType luckyCartPageType, @NotNull String value, @Nullable String firstOption, @Nullable String secondOption, @NotNull Continuation<? super Result<LuckyCartBanner>> continuation);
}
