package com.cysanex.fid.android.domain.interactors.order

import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.repositories.ProfileRepository
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import javax.inject.Inject

class GetAdditionalOrderUseCase @Inject constructor(
    private val additionalOrderRepository: ProfileRepository,
) : GetAdditionalOrderContextUseCase {

    /**
     * Gives null when the profile has no contexts, otherwise the first one. Repository exceptions
     * are thrown rather than wrapped.
     */
    override suspend fun invoke(): Result<AdditionalOrderContext?> =
        Result.success(
            additionalOrderRepository.observeProfile()
                .contexts()
                .firstOrNull()
        )
}
