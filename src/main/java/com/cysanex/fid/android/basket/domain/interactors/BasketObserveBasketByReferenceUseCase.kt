/*
 * Turns the repository's stream of basket lists into a stream of the basket whose reference id
 * matches, or null, with one value for each list.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketByReferenceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BasketRepository

class BasketObserveBasketByReferenceUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
) : ObserveBasketByReferenceUseCase {

    override suspend fun invoke(referenceId: String): Flow<Basket?> = flow {
        // Nothing runs until the returned flow is collected. Each list then passes through the
        // collector below.
        val collector = ReferenceMatchCollector(this, referenceId)
        basketRepository.observeBaskets().collect(collector)
    }
}
