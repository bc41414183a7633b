package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardWithOtpBody
import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

/**
 * Use case for attaching a loyalty card using an OTP.
 *
 * The use case is invoked with the [Param] parameter which contains the body and the id of
 * the loyalty card to associate with.
 *
 * The use case delegates the attach to the repository and returns its [Result].
 */
class AttachLoyaltyCardWithOtpUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : UseCaseWithParameter<AttachLoyaltyCardWithOtpUseCase.Param, Unit> {

    /**
     * Groups body and card id because UseCaseWithParameter accepts a single parameter.
     */
    data class Param(
        val body: BffAttachCardWithOtpBody,
        val loyaltyCardId: String
    )

    /**
     * Returns the repository Result unchanged; neither the body nor the card id is checked here.
     */
    override suspend operator fun invoke(param: Param): Result<Unit> =
        repository.attachLoyaltyCardWithOtp(param.body, param.loyaltyCardId)
}
