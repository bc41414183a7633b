/*
 * Emits only once a basket is cached, because null values of basketFlow are skipped, and then
 * again on each new basket. Example: quantities {"123": 2} and no offer for "123" give quantity 2
 * with a null maxSellingQuantity; a gtin absent from the map gives quantity 0.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemQuantityToSellUseCase
import com.cysanex.fid.android.domain.models.basket.BasketQuantity
import com.cysanex.fid.android.domain.models.product.Gtin
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The product's quantity in the cached basket, with what may still be sold of its offer. */
class BasketObserveBasketItemQuantityToSellUseCase @Inject constructor(
    private val repository: BasketRepository
) : ObserveBasketItemQuantityToSellUseCase {
    /**
     * The quantity is read by the gtin's string value, but the offer is matched on the Gtin
     * itself.
     */
    override suspend fun invoke(gtin: Gtin): Flow<BasketQuantity> =
        repository.basketFlow.filterNotNull().map { basket ->
            BasketQuantity(
                quantity = basket.quantities[gtin.value] ?: 0,
                maxSellingQuantity = basket.bffOffers.firstOrNull { it.identifier.gtin == gtin }?.quantityToSell
            )
        }
}
