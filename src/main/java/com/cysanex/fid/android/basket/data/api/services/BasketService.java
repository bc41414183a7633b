/*
 * Declares four Retrofit suspend endpoints under retail/v4/mof/basket_management that create,
 * delete and change the caller's basket. Each takes a header map and returns the basket list
 * wrapped in Response; seen from Java, each suspend function ends with a Continuation parameter
 * and returns Object.
 */
package com.cysanex.fid.android.basket.data.api.services;

import com.cysanex.fid.android.basket.data.api.entities.v4.request.FacilityServiceRequest;
import com.cysanex.fid.android.basket.data.api.entities.v4.request.ShippingTypeRequest;
import com.cysanex.fid.android.basket.data.api.entities.bff.response.BffBasketListResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface BasketService {

    /**
     * Wrapping the body in Response means HTTP error statuses come back as a value the caller must
     * check, not as an exception.
     */
    @POST("retail/v4/mof/basket_management/baskets/me")
    @Nullable
    Object initializeBasket(@HeaderMap @NotNull Map<String, String> headersMap, @Body @NotNull FacilityServiceRequest facilityServiceRequest, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);

    /**
     * This DELETE sends no body, so the sub-basket ids go as one query string; joining several ids
     * into it is left to the caller.
     */
    @DELETE("retail/v4/mof/basket_management/baskets/me")
    @Nullable
    Object deleteBasketById(@HeaderMap @NotNull Map<String, String> headersMap, @Query(value = "sub_basket_ids") @NotNull String subBasketIds, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);

    @PUT("retail/v4/mof/basket_management/baskets/me/shipping_types")
    @Nullable
    Object setShippingType(@HeaderMap @NotNull Map<String, String> headersMap, @Body @NotNull ShippingTypeRequest shippingTypeRequest, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);

    @DELETE("retail/v4/mof/basket_management/baskets/me/yield_fees")
    @Nullable
    Object deleteYieldFees(@HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);
}
