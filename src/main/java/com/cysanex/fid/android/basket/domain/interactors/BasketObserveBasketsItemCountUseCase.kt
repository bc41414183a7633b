package com.cysanex.fid.android.basket.domain.interactors

import repository.BasketRepository
import account.StatusChecker
import basket.extension.filterBasketsByServiceType
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketQuantityUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import domain.usecases.ServiceFlowFunction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class BasketObserveBasketsItemCountUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val userInfo: StatusChecker,
    private val observeServiceSelectionUseCase: ServiceFlowFunction
) : ObserveBasketQuantityUseCase {
    /**
     * Emits the total of every quantity value across the counted baskets, so a basket with
     * quantities 2 and 3 adds 5.
     */
    override suspend fun invoke(): Flow<Int> = flow {
        val basketFlowList = basketRepository.observeBaskets()
        val serviceSelectionFlowList = observeServiceSelectionUseCase()
        // Recomputes whenever either baskets or service selection emits; collecting into this
        // forwards each total downstream.
        basketFlowList.combine(serviceSelectionFlowList) { baskets, selection ->
            if (userInfo.isAvailable()) {
                val basket = baskets.firstOrNull { it.type == BasketType.BASKET_V4_HOME_DELIVERY_NAL }
                val service = selection.storeServiceValue
                // With no service selected, only the home-delivery basket is counted when it exists
                (basket?.let { if (service == null) listOf(it) else baskets.filterBasketsByServiceType(service?.type) }?: baskets.filterBasketsByServiceType(service?.type)).sumOf { it ->
                    it.quantities.values.sum()
                }
            } else {
                // When userInfo.isAvailable() is false the count is 0 whatever the baskets hold.
                0
            }
        }.collect(this)
    }
}
