package com.cysanex.fid.android.loyalty.data.services;

import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyCardGetMemberResponse;
import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyCardsResponse;

import d40.f_2;
import d40.j_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

import retrofit2.Response;

/**
 * Each method is a Kotlin suspend function. It takes a continuation and returns either the
 * Response or the coroutine suspension marker.
 */
public interface ApiMemberCardService {

    /**
     * The caller builds the header map for every call; this interface adds none of its own.
     */
    @f_2("/retail/v1/customers-management/customers/me/loyalty_card/cards")
    @k_2
    Object getLoyaltyCards(@j_2 @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<LoyaltyCardsResponse>> $completion);

    @f_2("retail/v2/mof/account_card_management/loyalty_cards/my/cards")
    @k_2
    Object getMemberCard(@j_2 @NotNull Map<String, String> headers, @NotNull Continuation<? super Response<LoyaltyCardGetMemberResponse>> $completion);
}
