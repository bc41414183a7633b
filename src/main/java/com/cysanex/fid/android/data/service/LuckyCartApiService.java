/*
 * Posts a cart body to the ticket endpoint and returns the parsed LuckyCartTicketEntity, with no
 * header map.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.luckycart.LuckyCartBody;
import com.cysanex.fid.android.data.entities.luckycart.LuckyCartTicketEntity;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LuckyCartApiService {
    /**
     * Only the body and the Continuation shape the request.
     */
    @POST("cart/ticket")
    Object getTicket(
        @Body @Nullable LuckyCartBody body,
        @NotNull Continuation<? super Response<LuckyCartTicketEntity>> continuation);
}
