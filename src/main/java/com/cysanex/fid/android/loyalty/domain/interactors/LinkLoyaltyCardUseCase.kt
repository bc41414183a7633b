package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.domain.repositories.IIamLoyaltyRepository
import javax.inject.Inject

/**
 * Links the loyalty card to the signed-in account, with the loyalty id token its secret-code
 * sign-in gave (LoyaltyAuthenticationUseCase).
 */
class LinkLoyaltyCardUseCase @Inject constructor(
    private val linkLoyaltyCardRepository: IIamLoyaltyRepository
) : SuspendUnaryFunction<LinkLoyaltyCardUseCase.Param, String> {

    data class Param(val idTokenLoyalty: String, val loyaltyCardNumber: String)

    override suspend fun invoke(params: Param): Result<String> =
        linkLoyaltyCardRepository.linkLoyaltyCardToAccount(params.idTokenLoyalty, params.loyaltyCardNumber)
}
