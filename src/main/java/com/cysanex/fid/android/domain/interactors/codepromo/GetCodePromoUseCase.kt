/*
 * Fetches promo codes for the active loyalty card and a given store service. When no card number
 * is available, it fails before the repository is called.
 */
package com.cysanex.fid.android.domain.interactors.codepromo

import com.cysanex.fid.android.domain.repositories.CodePromoRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import javax.inject.Inject

class GetCodePromoUseCase @Inject constructor(
    private val codePromoRepository: CodePromoRepository,
    private val getActiveLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase
) :
    SuspendUnaryFunction<GetCodePromoUseCase.Params, List<CodePromo>> {

    override suspend fun invoke(params: Params): Result<List<CodePromo>> {
        val cardNumber = getActiveLoyaltyCardNumberUseCase().getOrNull()?.number
        // A failed card read, a missing card and an empty number all end here with the same
        // generic exception.
        if (cardNumber.isNullOrEmpty()) {
            return Result.failure(Exception("No loyalty card found"))
        }


        // The repository's Result is returned as is, so its errors reach the caller unchanged.
        return codePromoRepository.fetchCodePromo(cardNumber, params.storeService)
    }


    data class Params(val storeService: String)

}
