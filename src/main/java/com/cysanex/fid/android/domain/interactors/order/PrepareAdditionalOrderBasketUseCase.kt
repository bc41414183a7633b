/*
 * Prepares an empty additional-order basket: it switches the basket type to the additional-order
 * type, then deletes any basket that retrieval finds. A failed switch is returned unchanged and
 * nothing else runs. If retrieval fails for a reason other than a missing basket, or deletion
 * fails, the type is switched back to the drive basket and that error becomes the failed Result.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

class PrepareAdditionalOrderBasketUseCase @Inject constructor(
    private val deleteBasketUseCase: DeleteCurrentBasketUseCase,
    private val switchBasketTypeUseCase: SwitchBasketTypeUseCase,
    private val retrieveBasketUseCase: RetrieveBasketUseCase,
) : SuspendNullaryFunction<Unit> {

    override suspend fun invoke(): Result<Unit> {
        val switchResult = switchBasketTypeUseCase(BasketType.BASKET_V4_ADDITIONAL_ORDER)
        if (switchResult.isFailure) return switchResult
        return runCatching {
            val basketRetrieveResult = retrieveBasketUseCase()
            if (basketRetrieveResult.isSuccess) {
                val deleteBasketResult = deleteBasketUseCase()
                if (deleteBasketResult.isFailure) {
                    val error = deleteBasketResult.exceptionOrNull()
                    // Fall back to the drive basket before reporting the failure
                    switchBasketTypeUseCase(BasketType.BASKET_V4_DRIVE)
                    error?.let { throw it }
                }
            } else {
                val error = basketRetrieveResult.exceptionOrNull()
                // A missing basket counts as success: there is nothing to delete, and the
                // additional-order type stays selected.
                if (error != null && error !is BasketNotFoundThrowable) {
                    // The fallback switch's own result is ignored, and the original error is
                    // thrown.
                    switchBasketTypeUseCase(BasketType.BASKET_V4_DRIVE)
                    throw error
                }
            }
        }
    }
}
