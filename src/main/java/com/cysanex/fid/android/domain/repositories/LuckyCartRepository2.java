package com.cysanex.fid.android.domain.repositories;

import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners;
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType;

import luckycart.LuckyCartBanner;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import nullability.Nullable2;

import org.jetbrains.annotations.NotNull;

public interface LuckyCartRepository2 {

    /**
     * Both string arguments may be null.
     */
    @Nullable2
    Object getLuckyCartBanners(@Nullable2 String first, @Nullable2 String second, @NotNull Continuation<? super Result<LuckyCartBanners>> continuation);

    /**
     * Page type and value are required. Either option string may be null.
     */
    @Nullable2
    Object getPageContent(@NotNull LuckyCartPageType luckyCartPageType, @NotNull String value, @Nullable2 String firstOption, @Nullable2 String secondOption, @NotNull Continuation<? super Result<LuckyCartBanner>> continuation);
}
