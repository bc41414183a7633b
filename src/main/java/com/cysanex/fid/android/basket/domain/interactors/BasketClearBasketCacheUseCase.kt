/*
 * Clears the repository's cached basket, and runCatching turns any exception thrown into a failed
 * Result instead of letting it propagate.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.ClearBasketCacheUseCase
import javax.inject.Inject

class BasketClearBasketCacheUseCase @Inject constructor(
    private val repository: BasketRepository
) : ClearBasketCacheUseCase {
    override suspend operator fun invoke(): Result<Unit> = runCatching { repository.clearCachedBasket() }
}
