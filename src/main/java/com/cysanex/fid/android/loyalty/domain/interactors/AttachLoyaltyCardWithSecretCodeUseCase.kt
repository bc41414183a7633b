package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardWithSecretCodeBody
import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

/**
 * Use case for attaching a loyalty card using a secret code.
 *
 * The use case is invoked with the [Param] parameter which contains the body and the id of
 * the loyalty card to associate with.
 *
 * The use case delegates the attach to the repository and returns its [Result].
 */
class AttachLoyaltyCardWithSecretCodeUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : UseCaseWithParameter<AttachLoyaltyCardWithSecretCodeUseCase.Param, Unit> {

    /**
     * Bundles the secret-code body with the card id, since the use case interface takes exactly
     * one parameter.
     */
    data class Param(
        val body: BffAttachCardWithSecretCodeBody,
        val loyaltyCardId: String
    )

    /**
     * Passes the repository Result through as is; an empty card id is not rejected at this level.
     */
    override suspend operator fun invoke(param: Param): Result<Unit> =
        repository.attachLoyaltyCardWithSecretCode(param.body, param.loyaltyCardId)

}
