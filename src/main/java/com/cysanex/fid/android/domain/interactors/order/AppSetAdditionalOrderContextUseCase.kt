/*
 * Saves an additional order context, which may be null, through the repository and reports the
 * outcome as a Result instead of letting an exception escape.
 */
package com.cysanex.fid.android.domain.interactors.order

import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.repositories.AdditionalOrderRepository
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase
import javax.inject.Inject

class AppSetAdditionalOrderContextUseCase @Inject constructor(
    private val additionalOrderRepository: AdditionalOrderRepository
) : SetAdditionalOrderContextUseCase {
    override suspend fun invoke(additionalOrderContext: AdditionalOrderContext?): Result<Unit> {
        return try {
            additionalOrderRepository.set(additionalOrderContext)
            Result.success(Unit)
        } catch (exception: Throwable) {
            // Any Throwable thrown by set is wrapped into a failure here, so callers check the
            // Result rather than catching.
            Result.failure(exception)
        }
    }
}
