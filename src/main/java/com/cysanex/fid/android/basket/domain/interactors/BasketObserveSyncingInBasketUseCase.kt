/*
 * Hands the repository's gtinSetFlow to callers of the syncing-in-basket use case.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import javax.inject.Inject

class BasketObserveSyncingInBasketUseCase @Inject constructor(
    private val repository: BasketRepository
) : ObserveSyncingInBasketUseCase {
    /**
     * Returns the flow itself, with no filtering or mapping.
     */
    override suspend fun invoke() = repository.gtinSetFlow
}
