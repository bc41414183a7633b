/*
 * Two GET calls identify the caller through URL path segments, the auth key and then the user id,
 * and narrow results with optional store and storeType queries. One call fetches a single banner
 * by page and type; the other lists banners.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.luckycart.LuckyCartBannerDetailsEntity;
import com.cysanex.fid.android.data.entities.luckycart.LuckyCartBannersEntity;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LuckyCartBannerApiService {

    /**
     * All four path values are URL-encoded, and a null store or storeType leaves that query out.
     * For example, pageName home and bannerType top give
     * {auth_key}/{user_id}/banner/mobile/home/top.
     */
    @GET("{auth_key}/{user_id}/banner/mobile/{page_name}/{banner_type}")
    Object getBannerDetails(
        @Path("auth_key") @NotNull String authKey,
        @Path("user_id") @NotNull String userId,
        @Path("page_name") @NotNull String pageName,
        @Path("banner_type") @NotNull String bannerType,
        @Query("store") @Nullable String store,
        @Query("storeType") @Nullable String storeType,
        @NotNull Continuation<? super Response<LuckyCartBannerDetailsEntity>> continuation);

    /**
     * Uses the same key and user segments and the same optional filters as getBannerDetails, but
     * page and banner type are not part of this URL.
     */
    @GET("{auth_key}/{user_id}/banners/mobile/list")
    Object getBannersList(
        @Path("auth_key") @NotNull String authKey,
        @Path("user_id") @NotNull String userId,
        @Query("store") @Nullable String store,
        @Query("storeType") @Nullable String storeType,
        @NotNull Continuation<? super Response<LuckyCartBannersEntity>> continuation);
}
