/*
 * Submits a refund by handing the order id, the product card models and the user's message
 * straight to the refund repository, returning its Unit Result unchanged, with no extra mapping.
 */
package com.cysanex.fid.android.domain.interactors.refund

import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.domain.repositories.OrderRefundRepository
import javax.inject.Inject

class SubmitRefundUseCase @Inject constructor(
    private val orderRefundRepository: OrderRefundRepository
) {
    suspend operator fun invoke(orderId: String, offers: List<OrderProductCardModel>, userMessage: String): Result<Unit> {
        return orderRefundRepository.submitRefundOrder(orderId, offers, userMessage)
    } }
