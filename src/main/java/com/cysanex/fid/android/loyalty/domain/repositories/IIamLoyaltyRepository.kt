/*
 * Suspending contract that links a loyalty card to an account.
 */
package com.cysanex.fid.android.loyalty.domain.repositories

import kotlin.Result

interface IIamLoyaltyRepository {
    suspend fun linkLoyaltyCardToAccount(idTokenLoyalty: String, cardNumber: String): Result<String>
}
