package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateCardBody
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

/**
 * Creates a new loyalty card for the account from the holder's details and chosen secret code.
 */
class CreateLoyaltyCardFidUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : SuspendUnaryFunction<CreateLoyaltyCardFidUseCase.Param, Unit> {

    data class Param(val body: BffCreateCardBody)

    override suspend fun invoke(params: Param): Result<Unit> =
        repository.createLoyaltyCard(params.body)
}
