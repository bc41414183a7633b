/*
 * Looks up one basket by reference id in the repository's basket list, and fails with a no-basket
 * error carrying the requested id when none matches.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.GetBasketByReferenceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.shared.io.NoBasketThrowable
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class BasketGetBasketByReferenceUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : GetBasketByReferenceUseCase {
    override suspend operator fun invoke(referenceId: String): Result<Basket> {
        // first() suspends until the flow emits and reads only that list; if several baskets share
        // the id, the earliest one wins.
        val basket = basketRepository.basketListFlow.first().firstOrNull { it.reference.id == referenceId }
            ?: return Result.failure(NoBasketThrowable(referenceId))

        return Result.success(basket)
    }
}
