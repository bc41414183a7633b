/*
 * Emits a running total of item quantities across the user's baskets by combining the repository's
 * basket list flow with the service selection flow. Each time either source emits, it checks
 * whether the user is connected and, if so, chooses which baskets to count based on the
 * home-delivery basket and the selected store service. It then sums every quantity value in those
 * baskets and emits the result; a disconnected user always gets 0.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.basket.domain.models.extension.getMultiBasketsSupportedList
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketsItemCountUseCase
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class BasketObserveBasketsItemCountUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val userInfo: GetAccountPresenceUseCase,
    private val observeServiceSelectionUseCase: ObserveServiceSelectionUseCase
) : ObserveBasketsItemCountUseCase {
    /**
     * combine emits nothing until both source flows have emitted at least once, and collect(this)
     * forwards each recomputed count to whoever collects the returned flow.
     */
    override suspend fun invoke(): Flow<Int> = flow {
        val basketFlowList = basketRepository.basketListFlow
        val serviceSelectionFlowList = observeServiceSelectionUseCase()
        basketFlowList.combine(serviceSelectionFlowList) { baskets, selection ->
            if (userInfo.isConnected()) {
                // Only the first home-delivery basket is taken; for example, one holding
                // quantities {a=2, b=3} contributes 5.
                val basket = baskets.firstOrNull { it.type == BasketType.BASKET_V4_HOME_DELIVERY_NAL }
                val service = selection.storeServiceValue
                // With no service selected, only the home-delivery basket is counted when it exists
                (basket?.let { if (service == null) listOf(it) else baskets.getMultiBasketsSupportedList(service?.storeServiceType) }?: baskets.getMultiBasketsSupportedList(service?.storeServiceType)).sumOf { it ->
                    it.quantities.values.sum()
                }
            } else {
                // When userInfo.isConnected() is false the count is 0 whatever the baskets hold.
                0
            }
        }.collect(this)
    }
}
