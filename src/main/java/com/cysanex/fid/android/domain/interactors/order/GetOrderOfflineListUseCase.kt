/*
 * Forwards the card number and the optional scroll cursor to the repository and returns its Result
 * unchanged, timed by a performance trace.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.OrdersOfflineResultDomain
import com.cysanex.fid.android.domain.repositories.OrderOfflineRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import javax.inject.Inject

/**
 * One page of the in-store receipts of a loyalty card, traced as "order_offline_list". No cursor
 * asks for the first page.
 */
class GetOrderOfflineListUseCase @Inject constructor(
    private val orderOfflineRepository: OrderOfflineRepository,
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    private val performance: LogicPerformance,
) : SuspendUnaryFunction<GetOrderOfflineListUseCase.Params, OrdersOfflineResultDomain> {

    /**
     * scrollHash and scrollPaging are passed on together; both default to null.
     */
    data class Params(
        val cardNumber: String,
        val scrollHash: String? = null,
        val scrollPaging: String? = null,
    )

    override suspend fun invoke(params: Params): Result<OrdersOfflineResultDomain> {
        /**
         * The trace starts before the repository call and stops in also once it returns, so it
         * spans the whole fetch.
         */
        performance.startTrace("order_offline_list")
        return orderOfflineRepository.getOrderOfflineList(params.cardNumber, params.scrollHash, params.scrollPaging)
            .also { performance.stopTrace() }
    }
}
