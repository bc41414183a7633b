/*
 * Synchronizes the basket through the repository only after the additional-order permission check
 * succeeds.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import javax.inject.Inject

class AdditionalOrderSynchronizeCurrentBasketUseCase @Inject constructor(
    private val checkAdditionalOrderPermissionUseCase: CheckAdditionalOrderPermissionUseCase,
    private val repository: BasketRepository
) : BasketDeleteInteractor {

    /**
     * A failed check short-circuits mapCatching; getOrThrow makes a failed synchronization throw,
     * and mapCatching wraps that into the returned Result.
     */
    override suspend fun invoke() = checkAdditionalOrderPermissionUseCase()
        .mapCatching { repository.synchronizeBasket().getOrThrow() }
}
