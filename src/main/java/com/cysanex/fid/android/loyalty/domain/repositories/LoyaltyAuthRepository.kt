/*
 * Declares one suspending authentication call that takes a card number and a secret code and
 * returns either the login response or the failure in a Result.
 */
package com.cysanex.fid.android.loyalty.domain.repositories

import com.cysanex.fid.android.loyalty.data.models.entities.LoginIamLoyaltyResponse

import kotlin.Result

interface LoyaltyAuthRepository {
    suspend fun loyaltyAuthentication(cardFidNumber: String, secretCode: String): Result<LoginIamLoyaltyResponse>
}
