package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

/**
 * Sets a new secret code on the card, proven by the validated one-time code.
 */
class UpdateSecretCodeUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : SuspendUnaryFunction<UpdateSecretCodeUseCase.Param, String> {

    data class Param(val identifier: String, val otp: String, val newSecretCode: String)

    override suspend fun invoke(params: Param): Result<String> =
        repository.updateSecretCode(params.identifier, params.otp, params.newSecretCode)
}
