package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyAuthRepository
import javax.inject.Inject

/**
 * Signs in with the loyalty card number and its secret code; a success carries the loyalty id
 * token, which links the card to the account.
 */
class LoyaltyAuthenticationUseCase @Inject constructor(
    private val repository: LoyaltyAuthRepository
) : SuspendUnaryFunction<LoyaltyAuthenticationUseCase.Param, String> {

    data class Param(val loyaltyCardNumber: String, val secretCode: String)

    override suspend fun invoke(params: Param): Result<String> =
        repository.loyaltyAuthentication(params.loyaltyCardNumber, params.secretCode)
            .map { it.idTokenLoyalty }
}
