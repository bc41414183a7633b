package com.cysanex.fid.android.bff_data_shared.data.api.services;

import Vk.k_2;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDeliveryOptionsResponse;

import el.f_2;
import el.i_2;
import el.s_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface BffDlvApi {
  /**
   * The "basket-id" label on basketId must match the {basket-id} placeholder in the route string
   * exactly. Renaming one without the other leaves the placeholder unfilled.
   */
  @f_2("customers/me/baskets/{basket-id}/delivery_options")
  @k_2
  Object getDeliveryOptions(@i_2("access-token") @NotNull String accessToken,
                            @i_2("Authorization") @NotNull String authorization,
                            @s_2("basket-id") @NotNull String basketId,
                            @NotNull Continuation<? super Response<BffDeliveryOptionsResponse>> continuation);
}
