/*
 * Recomputes yield fees on the current basket for a slot, after a permission check and an
 * eligibility check. A permission failure is returned as it is. Every later problem becomes a
 * failed Result, and the repository update runs only when every check passes.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase
import com.cysanex.fid.android.domain.exceptions.BasketYieldFeesEligibilityThrowable
import com.cysanex.fid.android.domain.exceptions.BasketYieldFeesThrowable
import com.cysanex.fid.android.domain.interactors.basket.UpdateYieldFeesForCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.slot.Slot
import javax.inject.Inject
import domain.usecases.GetServiceSelectionUseCase

class BasketUpdateYieldFeesForCurrentBasketUseCase @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val repository: BasketRepository,
    private val stdCheckBasketPermissionsUseCase: StdCheckBasketPermissionsUseCase
) : UpdateYieldFeesForCurrentBasketUseCase {

    override suspend fun invoke(slot: Slot): Result<Basket> {
        stdCheckBasketPermissionsUseCase().onFailure { return Result.failure(it) }
        return runCatching {
            // The selection error is dropped and replaced by the shared BasketYieldFeesThrowable
            // instance.
            val serviceSelection = getServiceSelectionUseCase().getOrElse {
                throw BasketYieldFeesThrowable.INSTANCE
            }

            val store = serviceSelection.storeServiceValue
            // A null storeServiceValue counts as not eligible. An eligible store still fails if
            // either slot price is null, for example a slot with a totalPrice but no tokenPrice.
            if (store?.isYieldEligible == true && slot.totalPrice != null && slot.tokenPrice != null) {
                repository.updateYieldFeesBasket(slot).getOrThrow()
            } else {
                throw BasketYieldFeesEligibilityThrowable.INSTANCE
            }
        }
    }
}
