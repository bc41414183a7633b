package com.cysanex.fid.android.loyalty.data.services

import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyCardGetMemberResponse
import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyCardsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * The member card API (Kotlin form of ApiMemberCardService.java): the caller builds the header map of every call.
 */
interface ApiMemberCardService {

    @GET("/retail/v1/customers-management/customers/me/loyalty_card/cards")
    suspend fun getLoyaltyCards(@HeaderMap headers: Map<String, String>): Response<LoyaltyCardsResponse>

    @GET("retail/v2/mof/account_card_management/loyalty_cards/my/cards")
    suspend fun getMemberCard(@HeaderMap headers: Map<String, String>): Response<LoyaltyCardGetMemberResponse>
}
