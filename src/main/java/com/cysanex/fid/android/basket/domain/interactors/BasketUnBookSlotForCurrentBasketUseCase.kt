/*
 * Releases a booked slot on the current basket, but only after the standard basket permission
 * check passes.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase
import com.cysanex.fid.android.domain.interactors.basket.UnBookSlotForCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import javax.inject.Inject

class BasketUnBookSlotForCurrentBasketUseCase
    @Inject
    constructor(
        val stdCheckBasketPermissionsUseCase: StdCheckBasketPermissionsUseCase,
        val repository: BasketRepository,
    ) : UnBookSlotForCurrentBasketUseCase {
        // If the permission check fails, unbookSlot is never called and that failure is returned.
        // Otherwise getOrThrow rethrows any repository failure, and mapCatching catches it and
        // returns it as the result.
        override suspend operator fun invoke(param: SlotId): Result<Basket> =
            stdCheckBasketPermissionsUseCase().mapCatching { repository.unbookSlot(param.id).getOrThrow() }
    }
