/*
 * Declares Retrofit suspend calls that set or remove a promo code on one sub-basket, each
 * returning the basket list wrapped in Response.
 */
package com.cysanex.fid.android.basket.data.api.services;

import com.cysanex.fid.android.basket.data.api.entities.bff.request.AddPromoCodeBody;
import com.cysanex.fid.android.basket.data.api.entities.bff.response.BffBasketListResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface BffPromoCodeService {

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL, unlike the relative paths in the other services. returnedSubBasketTypes is
     * required here, while computeSubBasketTypes is left out of the URL when null.
     */
    @PUT("/retail/v1/customers-management/customers/me/baskets/{sub_basket_id}/promo_code")
    @Nullable
    Object addPromoCode(@HeaderMap @NotNull Map<String, String> headers, @Path(value = "sub_basket_id") @NotNull String subBasketId, @Query(value = "returned_sub_basket_types") @NotNull String returnedSubBasketTypes, @Query(value = "compute_sub_baskets_types") @Nullable String computeSubBasketTypes, @Body @NotNull AddPromoCodeBody addPromoCodeBody, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);

    /**
     * Removal takes no returned sub-basket types value, only the optional compute one, and sends
     * no body.
     */
    @DELETE("/retail/v1/customers-management/customers/me/baskets/{sub_basket_id}/promo_code")
    @Nullable
    Object deletePromoCode(@HeaderMap @NotNull Map<String, String> headers, @Path(value = "sub_basket_id") @NotNull String subBasketId, @Query(value = "compute_sub_baskets_types") @Nullable String computeSubBasketTypes, @NotNull Continuation<? super Response<BffBasketListResponse>> continuation);
}
