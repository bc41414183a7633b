/*
 * Declares the main Retrofit suspend API for the customer's baskets: listing, deleting,
 * synchronising, booking a slot, updating yield fees and changing offers. Every call takes a
 * header map and answers with the whole basket list wrapped in Response. Most calls also pass
 * through the optional returned_sub_basket_types and compute_sub_baskets_types query values.
 */
package com.cysanex.fid.android.basket.data.api.services;

import com.cysanex.fid.android.basket.data.api.entities.bff.request.BffBookSlotRequest;
import com.cysanex.fid.android.basket.data.api.entities.bff.request.BffSynchronizeBasketRequest;
import com.cysanex.fid.android.basket.data.api.entities.bff.request.BffUpdateOffer;
import com.cysanex.fid.android.basket.data.api.entities.bff.request.BffYieldFeesRequest;
import com.cysanex.fid.android.basket.data.api.entities.bff.response.BffBasketListResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface BffBasketService {

    /**
     * Both query values are nullable; Retrofit leaves out a query parameter whose value is null,
     * so passing null omits it instead of sending an empty value.
     */
    @GET("customers/me/baskets")
    @Nullable
    Object getBasketList(@HeaderMap @NotNull Map<String, String> headers, @Query(value = "returned_sub_basket_types") @Nullable String returnSubBasketTypes, @Query(value = "compute_sub_baskets_types") @Nullable String computeSubBasketTypes, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);

    /**
     * The ids travel as one query string because this DELETE has no body, so the caller must
     * format several ids into that string.
     */
    @DELETE("customers/me/baskets")
    @Nullable
    Object deleteBaskets(@HeaderMap @NotNull Map<String, String> headers, @Query(value = "sub_basket_ids") @NotNull String subBasketIds, @Query(value = "returned_sub_basket_types") @Nullable String returnSubBasketTypes, @Query(value = "compute_sub_baskets_types") @Nullable String computeSubBasketTypes, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);

    /**
     * The request object is serialised by whatever converter the Retrofit instance was built with,
     * while the two nullable query values behave as in getBasketList.
     */
    @PUT("customers/me/baskets")
    @Nullable
    Object synchronizeBasket(@HeaderMap @NotNull Map<String, String> headers, @Query(value = "returned_sub_basket_types") @Nullable String returnSubBasketTypes, @Query(value = "compute_sub_baskets_types") @Nullable String computeSubBasketTypes, @Body @NotNull BffSynchronizeBasketRequest bffSynchronizeBasketRequest, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);

    /**
     * basketId is URL-encoded as a single path segment, so its characters cannot add extra path
     * levels.
     */
    @PUT("customers/me/baskets/{basket-id}/slots")
    @Nullable
    Object bookSlot(@HeaderMap @NotNull Map<String, String> headers, @Path(value = "basket-id") @NotNull String basketId, @Query(value = "returned_sub_basket_types") @Nullable String returnSubBasketTypes, @Query(value = "compute_sub_baskets_types") @Nullable String computeSubBasketTypes, @Body @NotNull BffBookSlotRequest bffBookSlotRequest, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);

    /**
     * Unlike the other calls here, this one takes neither sub-basket type value, so the request
     * carries only headers and body.
     */
    @PUT("customers/me/baskets/yield_fees")
    @Nullable
    Object updateYieldFees(@HeaderMap @NotNull Map<String, String> headers, @Body @NotNull BffYieldFeesRequest bffYieldFeesRequest, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);


    /**
     * Clears offers for the sub-baskets named in the sub_basket_ids query, with the same two
     * optional query values.
     */
    @DELETE("customers/me/baskets/offers")
    @Nullable
    Object clearOffersInBasket(@HeaderMap @NotNull Map<String, String> headers, @Query(value = "sub_basket_ids") @NotNull String subBasketIds, @Query(value = "returned_sub_basket_types") @Nullable String returnSubBasketTypes, @Query(value = "compute_sub_baskets_types") @Nullable String computeSubBasketTypes, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);

    @PUT("customers/me/baskets/offers")
    @Nullable
    Object updateOfferInBasket(@HeaderMap @NotNull Map<String, String> headers, @Query(value = "returned_sub_basket_types") @Nullable String returnSubBasketTypes, @Query(value = "compute_sub_baskets_types") @Nullable String computeSubBasketTypes, @Body @NotNull BffUpdateOffer bffUpdateOffer, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);

    /**
     * Here the sub-basket ids fill a path segment instead of a query, so the whole string is
     * encoded as one segment, with the gtin as the next segment.
     */
    @DELETE("customers/me/baskets/{sub_basket_ids}/offers/{gtin}")
    @Nullable
    Object deleteOfferInBasket(@HeaderMap @NotNull Map<String, String> headers, @Path(value = "sub_basket_ids") @NotNull String subBasketIds, @Path(value = "gtin") @NotNull String gtin, @Query(value = "returned_sub_basket_types") @Nullable String returnSubBasketTypes, @Query(value = "compute_sub_baskets_types") @Nullable String computeSubBasketTypes, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);
}
