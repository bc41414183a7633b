/*
 * Serves the customer's online orders and keeps the last detail read. The list and detail calls
 * use the history headers with the access token. The cancel and update calls use the orders
 * headers with all auth headers added. A successful detail read stores its result in
 * lastOrderDetailState, and a successful cancel or update clears it, so observers of
 * lastOrderDetail only receive details that came from a read. Each call needs a token first and
 * returns its outcome as a Result inside handleHttpErrors.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.core.io.OrderNotFoundException
import com.cysanex.fid.android.data.entities.UpdateOrderRequest
import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsEntityDataMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.service.BffOrderOnlineApiService
import com.cysanex.fid.android.data.service.OrderOnlineApiService
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.addAccessTokenHeader
import com.cysanex.fid.android.shared.network.addAllAuthHeaders
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The customer's online orders: the paged list and the detail come from the customers BFF, an
 * update (new slot) or a cancel goes to the orders API. The last detail read is kept for its
 * observers until the order is updated or cancelled.
 */
internal class OrderOnlineRepositoryImpl @Inject constructor(
    private val orderOnlineApiService: OrderOnlineApiService,
    private val bffOrderOnlineApiService: BffOrderOnlineApiService,
    private val ohmOrdersOnlineEntityDataMapper: OHMOrdersOnlineEntityDataMapper,
    private val ordersOnlineDetailsEntityDataMapper: OrdersOnlineDetailsEntityDataMapper,
    private val ordersHistoryHeaders: OrdersHistoryHeaders,
    private val ordersHeaders: OrdersHeaders,
    private val tokenProvider: TokenProvider,
) : OrderOnlineRepository {

    /**
     * Null means no detail is kept. The state starts null and goes back to null after a successful
     * cancel or update.
     */
    private val lastOrderDetailState = MutableStateFlow<OrdersOnlineDetailsDomain?>(null)

    /**
     * filterNotNull hides the null states. A new observer waits for the first detail read, and
     * clearing the state sends nothing, so current observers keep the last detail they got.
     * Because this is a StateFlow, storing a detail equal to the current one emits nothing new.
     */
    override val lastOrderDetail: Flow<OrdersOnlineDetailsDomain> = lastOrderDetailState.filterNotNull()

    override suspend fun getOrderList(scrollHash: String?, scrollPaging: String?): Result<OrdersOnlineResultDomain> =
        handleHttpErrors {
            val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
            val response = bffOrderOnlineApiService.orderList(
                ordersHistoryHeaders.getDefaultHeaders().addAccessTokenHeader(token),
                scrollHash,
                scrollPaging
            )
            if (response.isSuccessful) {
                // The body may be null, and the mapper receives it unchanged.
                Result.success(ohmOrdersOnlineEntityDataMapper.transform(response.body()))
            } else {
                Result.failure(response.responseError("Error during fetching online order list"))
            }
        }

    override suspend fun getOrderDetail(orderId: String): Result<OrdersOnlineDetailsDomain> = handleHttpErrors {
        val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        val response = bffOrderOnlineApiService.orderDetail(
            ordersHistoryHeaders.getDefaultHeaders().addAccessTokenHeader(token),
            orderId
        )
        // When the answer succeeds but holds no order, the call fails with OrderNotFoundException
        // for the requested id instead of a response error.
        if (response.isSuccessful) {
            // The answer may leave out the order id: the requested one stands in for it.
            @Suppress("SENSELESS_COMPARISON")
            val order = response.body()?.data?.order?.let { if (it.orderId == null) it.copy(orderId = orderId) else it }
                ?: return@handleHttpErrors Result.failure(OrderNotFoundException(orderId))
            // Refund requests are read from the same body, beside the order, and are handed along
            // even when null.
            val orderDetail = ordersOnlineDetailsEntityDataMapper.toDomain(order, response.body()?.data?.refundRequests)
            // The detail is stored before the result is returned, so observers see it as soon as
            // the call succeeds.
            lastOrderDetailState.value = orderDetail
            Result.success(orderDetail)
        } else {
            Result.failure(response.responseError("Error during fetching online order detail for $orderId"))
        }
    }

    override suspend fun cancelOrder(orderId: String): Result<Unit> = handleHttpErrors {
        val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        val response = orderOnlineApiService.cancelOrder(
            ordersHeaders.getDefaultHeaders().addAllAuthHeaders(token),
            orderId
        )
        if (response.isSuccessful) {
            // The kept detail no longer matches the order, so it is dropped; lastOrderDetail
            // explains what observers then see.
            lastOrderDetailState.value = null
            Result.success(Unit)
        } else {
            Result.failure(response.responseError("Error during canceling online order with (id=$orderId)"))
        }
    }

    override suspend fun updateOrder(orderId: String, location: String): Result<Unit> = handleHttpErrors {
        val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        // The use case hands the new slot's id.
        val response = orderOnlineApiService.updateOrder(
            ordersHeaders.getDefaultHeaders().addAllAuthHeaders(token),
            orderId,
            UpdateOrderRequest(slotId = location)
        )
        if (response.isSuccessful) {
            // As after a cancel, the kept detail is dropped once the server has accepted the new
            // slot.
            lastOrderDetailState.value = null
            Result.success(Unit)
        } else {
            Result.failure(response.responseError("Error during updating online order with (id=$orderId)"))
        }
    }
}
