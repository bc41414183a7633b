package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import javax.inject.Inject

/**
 * One page of the user's online orders, traced as "order_online_list". No cursor asks for the
 * first page; the cursor of a page's answer asks for the next one.
 */
class GetOrderOnlineListUseCase @Inject constructor(
    private val orderOnlineRepository: OrderOnlineRepository,
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    private val performance: LogicPerformance,
) : SuspendUnaryFunction<GetOrderOnlineListUseCase.OrderListParams, OrdersOnlineResultDomain> {

    data class OrderListParams(
        val scrollHash: String? = null,
        val scrollPaging: String? = null,
    )

    override suspend fun invoke(params: OrderListParams): Result<OrdersOnlineResultDomain> {
        performance.startTrace("order_online_list")
        return orderOnlineRepository.getOrderList(params.scrollHash, params.scrollPaging)
            .also { performance.stopTrace() }
    }
}
