package com.cysanex.fid.android.loyalty.data.services

import com.cysanex.fid.android.loyalty.data.models.entities.LinkLoyaltyCardBody
import com.cysanex.fid.android.loyalty.data.models.entities.LinkLoyaltyCardResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Links a loyalty card to the signed-in account, proved by the loyalty id token its secret-code
 * sign-in gave (IamAuthLoyaltyApiService). Beside the member card's service: the account's cards.
 */
interface LinkLoyaltyCardApiService {

    @POST("retail/v2/mof/account_card_management/loyalty_cards/my/cards")
    suspend fun linkLoyaltyCard(
        @HeaderMap headers: Map<String, String>,
        @Body body: LinkLoyaltyCardBody,
    ): Response<LinkLoyaltyCardResponse>
}
