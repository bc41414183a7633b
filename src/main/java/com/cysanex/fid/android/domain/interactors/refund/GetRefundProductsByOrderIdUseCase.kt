/*
 * Loads refund data for one order by passing the order id straight to the refund repository and
 * returning its Result unchanged, with no extra mapping.
 */
package com.cysanex.fid.android.domain.interactors.refund

import com.cysanex.fid.android.domain.models.refund.RefundOrderDomain
import com.cysanex.fid.android.domain.repositories.OrderRefundRepository
import javax.inject.Inject

class GetRefundProductsByOrderIdUseCase @Inject constructor(
    private val orderRefundRepository: OrderRefundRepository
) {
    suspend operator fun invoke(orderId: String): Result<RefundOrderDomain> {
        return orderRefundRepository.getRefundOrderProducts(orderId)
    }
}
