/*
 * Loads an order's refund data by its id and submits a refund of chosen product cards with a
 * comment, each as a Result.
 */
package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.domain.models.refund.RefundOrderDomain

interface OrderRefundRepository {
    suspend fun getRefundOrderProducts(orderId: String): Result<RefundOrderDomain>

    suspend fun submitRefundOrder(
        orderId: String,
        offers: List<OrderProductCardModel>,
        comment: String
    ): Result<Unit>
}
