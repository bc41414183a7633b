/*
 * Declares one Retrofit suspend endpoint that fetches the delivery options for a given basket of
 * the signed-in customer, returned inside a Response so that HTTP errors arrive as values.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.services;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDeliveryOptionsResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface BffDlvApi {
  /**
   * basketId replaces {basket-id} in the path after URL encoding. For example, "b1" gives
   * customers/me/baskets/b1/delivery_options. The two headers come first in the parameter list and
   * the path value third.
   */
  @GET("customers/me/baskets/{basket-id}/delivery_options")
  Object getDeliveryOptions(@Header("access-token") @NotNull String accessToken,
                            @Header("Authorization") @NotNull String authorization,
                            @Path("basket-id") @NotNull String basketId,
                            @NotNull Continuation<? super Response<BffDeliveryOptionsResponse>> continuation);
}
