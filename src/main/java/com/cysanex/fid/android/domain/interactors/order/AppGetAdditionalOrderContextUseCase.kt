/*
 * Returns the current additional-order context by reading the repository flow's replay cache
 * directly rather than collecting it, so the call never waits for an emission.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.repositories.AdditionalOrderRepository
import javax.inject.Inject

class AppGetAdditionalOrderContextUseCase @Inject constructor(
    private val additionalOrderRepository: AdditionalOrderRepository
) : GetAdditionalOrderContextUseCase {

    /**
     * This always succeeds; the value is null when the cache holds nothing yet.
     */
    override suspend operator fun invoke(): Result<AdditionalOrderContext?> = Result.success(
        additionalOrderRepository.additionalOrderContext.replayCache.firstOrNull()
    )
}
