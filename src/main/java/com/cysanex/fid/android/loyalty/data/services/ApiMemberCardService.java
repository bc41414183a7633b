/*
 * Declares two Retrofit GET calls: one fetches the customer's loyalty cards and the other the
 * member card. Callers pass every header for the request through the map. Each call suspends and
 * resumes with a Response around the parsed body.
 */
package com.cysanex.fid.android.loyalty.data.services;

import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyCardGetMemberResponse;
import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyCardsResponse;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface ApiMemberCardService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL.
     */
    @GET("/retail/v1/customers-management/customers/me/loyalty_card/cards")
    @Nullable
    Object getLoyaltyCards(@HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<LoyaltyCardsResponse>> $completion);

    /**
     * With no leading slash, this path is appended to the base URL's own path.
     */
    @GET("retail/v2/mof/account_card_management/loyalty_cards/my/cards")
    @Nullable
    Object getMemberCard(@HeaderMap @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<LoyaltyCardGetMemberResponse>> $completion);
}
