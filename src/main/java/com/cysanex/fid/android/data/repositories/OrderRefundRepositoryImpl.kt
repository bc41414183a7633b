/*
 * Fetches the refund details of an order and submits a refund request for it through the offline
 * orders API, wrapping each outcome in a Result. Both methods read a sign-in token first, then
 * send the default order-history headers with that access token added. The fetch maps the response
 * body's data to the domain model. The submit turns each selected product card into a refund item
 * line and reports only success or failure.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.RefundItemBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.RefundOrderBody
import com.cysanex.fid.android.core.extension.toThrowable
import com.cysanex.fid.android.data.entities.mapper.toDomain
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.service.OrderOfflineApiService
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.domain.models.refund.RefundOrderDomain
import com.cysanex.fid.android.domain.repositories.OrderRefundRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.addAccessToken
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall

import javax.inject.Inject

internal class OrderRefundRepositoryImpl @Inject constructor(
    private val orderOfflineApiService: OrderOfflineApiService,
    private val ordersHistoryHeaders: OrdersHistoryHeaders,
    private val tokenProvider: TokenProvider,
) : OrderRefundRepository {

    override suspend fun getRefundOrderProducts(
        orderId: String
    ): Result<RefundOrderDomain> {
        // The token lookup sits before runSafeApiCall, so a missing token is thrown to the caller
        // as RequireSignInThrowable rather than returned as a failed Result.
        val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        return runSafeApiCall {
            orderOfflineApiService.getRefundOrder(
                ordersHistoryHeaders.getDefaultHeaders()
                    .addAccessToken(token),
                orderId
            ).let { response ->
                if (response.isSuccessful) {
                    // A successful status with an empty body still counts as a failure, with the
                    // same error message as a non-success status.
                    response.body()?.let {
                        Result.success(it.data.toDomain())
                    } ?: Result.failure(response.toThrowable("Error during fetching refund order"))
                } else {
                    Result.failure(response.toThrowable("Error during fetching refund order"))
                }
            }
        }
    }

    override suspend fun submitRefundOrder(
        orderId: String,
        offers: List<OrderProductCardModel>,
        comment: String
    ): Result<Unit> {
        val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        return runSafeApiCall {
            // The order id goes both into the body and as a separate argument to the service call.
            val body = RefundOrderBody(
                orderId = orderId,
                userMessage = comment,
                items = offers.map {
                    // Each offer becomes one refund item, and a card with no selected reason key
                    // sends an empty reason string rather than null.
                    RefundItemBody(
                        itemLineNumber = it.itemLine,
                        quantity = it.selectedRefundQuantity,
                        reason = it.selectedRefundReasonKey ?: "",
                    )
                }
            )

            orderOfflineApiService.submitRefundOrder(
                ordersHistoryHeaders.getDefaultHeaders().addAccessToken(token),
                orderId,
                body
            ).let {
                // The response body is never read, so any successful status yields Unit.
                if (it.isSuccessful) {
                    Result.success(Unit)
                } else {
                    Result.failure(
                        it.toThrowable("Error during submitting refund order")
                    )
                }
            }
        }
    }
}
