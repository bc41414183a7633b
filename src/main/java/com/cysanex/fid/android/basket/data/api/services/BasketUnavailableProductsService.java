/*
 * Declares Retrofit suspend calls that read a basket's unavailable products and remove one of them
 * by GTIN; both answer with the unavailable product data wrapped in Response.
 */
package com.cysanex.fid.android.basket.data.api.services;

import com.cysanex.fid.android.basket.data.api.entities.bff.response.BasketUnavailableProductDataResponse;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface BasketUnavailableProductsService {

    /**
     * The value passed as basketType fills the basket_id path segment, and Retrofit URL-encodes it
     * because encoding is not turned off.
     */
    @GET("customers/me/baskets/{basket_id}/unavailable_products")
    @Nullable
    Object getUnavailableProducts(@HeaderMap @NotNull Map<String, String> headersMap, @Path(value = "basket_id") @NotNull String basketType, @NotNull Continuation<? super Response<BasketUnavailableProductDataResponse>> continuation);

    /**
     * Both path values are encoded, so a GTIN containing reserved characters still stays within
     * its own segment.
     */
    @DELETE("customers/me/baskets/{basket_id}/unavailable_products/products/{gtin}")
    @Nullable
    Object deleteUnavailableProduct(@HeaderMap @NotNull Map<String, String> headersMap, @Path(value = "basket_id") @NotNull String basketType, @Path(value = "gtin") @NotNull String gtin, @NotNull Continuation<? super Response<BasketUnavailableProductDataResponse>> continuation);
}
