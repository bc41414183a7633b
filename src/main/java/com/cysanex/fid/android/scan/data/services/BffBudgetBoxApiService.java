/*
 * Retrofit interface declaring six calls to a remote basket service, each shaped as a Kotlin
 * suspend function. The trailing Continuation receives a retrofit2 Response, and the Object return
 * is either that result or the coroutine suspension marker. Every call sends idToken in the
 * Authorization header, and authentication and startTrip also send an access-token header. Four
 * calls return BasketBudgetBoxResponse, so adding, updating, starting a trip and fetching
 * discounts all report the basket in one shape.
 */
package com.cysanex.fid.android.scan.data.services;

import com.cysanex.fid.android.scan.data.model.AddItemBody;
import com.cysanex.fid.android.scan.data.model.AuthentBudgetBoxResponse;
import com.cysanex.fid.android.scan.data.model.BasketBudgetBoxResponse;
import com.cysanex.fid.android.scan.data.model.BudgetBoxEndTripResponse;
import com.cysanex.fid.android.scan.data.model.UpdateItemBody;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BffBudgetBoxApiService {

    /**
     * AddItemBody is serialized as the POST body. Retrofit sends idToken exactly as given, so any
     * scheme prefix must already be part of the string.
     */
    @POST("basket/items")
    @Nullable
    Object addItem(
            @Header("Authorization") @NotNull String idToken,
            @Body @NotNull AddItemBody addItemBody,
            @NotNull Continuation<? super Response<BasketBudgetBoxResponse>> continuation);

    /**
     * Latitude and longitude travel as query strings, so the caller decides their formatting
     * before the call.
     */
    @GET("eligibility")
    @Nullable
    Object authentication(
            @Header("access-token") @NotNull String accessToken,
            @Header("Authorization") @NotNull String idToken,
            @Query("store_id") @NotNull String storeId,
            @Query("latitude") @NotNull String latitude,
            @Query("longitude") @NotNull String longitude,
            @NotNull Continuation<? super Response<AuthentBudgetBoxResponse>> continuation);

    /**
     * The barcode goes in the query string, where Retrofit URL-encodes it.
     */
    @GET("trip/end")
    @Nullable
    Object endTrip(
            @Header("Authorization") @NotNull String idToken,
            @Query("barcode") @NotNull String barcode,
            @NotNull Continuation<? super Response<BudgetBoxEndTripResponse>> continuation);

    /**
     * Only the token is sent here, with no store id or body alongside it.
     */
    @GET("baskets/discounts")
    @Nullable
    Object getDiscount(
            @Header("Authorization") @NotNull String idToken,
            @NotNull Continuation<? super Response<BasketBudgetBoxResponse>> continuation);

    /**
     * Unlike authentication, only store_id goes in the query and no coordinates are sent.
     */
    @GET("trip/start")
    @Nullable
    Object startTrip(
            @Header("access-token") @NotNull String accessToken,
            @Header("Authorization") @NotNull String idToken,
            @Query("store_id") @NotNull String storeId,
            @NotNull Continuation<? super Response<BasketBudgetBoxResponse>> continuation);

    /**
     * Quantity changes go through a POST whose body is the UpdateItemBody.
     */
    @POST("item/quantity")
    @Nullable
    Object updateItem(
            @Header("Authorization") @NotNull String idToken,
            @Body @NotNull UpdateItemBody updateItemBody,
            @NotNull Continuation<? super Response<BasketBudgetBoxResponse>> continuation);
}
