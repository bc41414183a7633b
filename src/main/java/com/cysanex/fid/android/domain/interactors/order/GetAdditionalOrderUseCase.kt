package com.cysanex.fid.android.domain.interactors.order

import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.repositories.ProfileRepository
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import javax.inject.Inject

class GetAdditionalOrderUseCase @Inject constructor(
    private val additionalOrderRepository: ProfileRepository,
) : GetAdditionalOrderContextUseCase {

    /**
     * Gives the first value of the profile flow's replay cache (its current context), or null when
     * the cache is empty. Repository exceptions are thrown rather than wrapped.
     */
    override suspend fun invoke(): Result<AdditionalOrderContext?> =
        Result.success(
            additionalOrderRepository.observeProfile()
                .replayCache
                .firstOrNull()
        )
}
