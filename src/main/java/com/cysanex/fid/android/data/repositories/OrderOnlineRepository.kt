/*
 * Fetches, updates and cancels online orders through an authenticated gateway, mapping responses
 * to domain models and wrapping every outcome in a Result inside handleHttpErrors. Each call first
 * refreshes the token, then builds headers: list and detail reads add only the access token to the
 * no-headers provider's set, while update and cancel add all auth headers to the authenticated
 * provider's set. A successful detail fetch publishes the order into a shared state flow, and a
 * successful update or cancel resets it to null, so observers see the last fetched detail only
 * until the order is changed.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.core.io.OrderNotFoundException
import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineEntityDataMapper
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.addAccessTokenHeader
import com.cysanex.fid.android.shared.network.addAllAuthHeaders
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.util.AppLogger
import headers.AuthenticatedHeadersProvider
import headers.NoHeadersProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.shopping.AuthNoHeaderGatewayAlt

/**
 * With javax.inject's Singleton scope, one instance is shared, so every collector of
 * orderDetailFlow sees the same state.
 */
@Singleton
class OrderOnlineRepository @Inject constructor(
    private val orderOnlineApiService: AuthNoHeaderGatewayAlt,
    private val ohmOrdersOnlineEntityDataMapper: OHMOrdersOnlineEntityDataMapper,
    private val ohmOrdersOnlineDetailsEntityDataMapper: OHMOrdersOnlineDetailsEntityDataMapper,
    private val ordersHistoryHeaders: NoHeadersProvider,
    private val ordersHeaders: AuthenticatedHeadersProvider,
    private val tokenProvider: TokenRefresher
) {
    /**
     * Starts as null and is written only by getOrderDetail (set) and by updateOrder or cancelOrder
     * (cleared).
     */
    private val mutableOrderDetailFlow = MutableStateFlow<OrdersOnlineDetailsDomain?>(null)
    val orderDetailFlow = mutableOrderDetailFlow.asStateFlow()

    suspend fun getOrderList(
        scrollHash: String? = null,
        scrollPaging: String? = null
    ): Result<OrdersOnlineResultDomain> = handleHttpErrors {
        // A null token throws rather than returning a failure, so how it reaches the caller
        // depends on handleHttpErrors.
        val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
        val headers = ordersHistoryHeaders.headers.addAccessTokenHeader(token)

        val response = orderOnlineApiService.getOrderList(headers, scrollHash, scrollPaging)

        if (response.isSuccessful) {
            // Exceptions from reading or mapping the body are caught here and turned into a
            // failure whose message includes the cause, after logging it.
            try {
                val ordersOnlineEntity = response.body()
                return@handleHttpErrors Result.success(
                    ohmOrdersOnlineEntityDataMapper.transform(ordersOnlineEntity)
                )
            } catch (ex: Exception) {
                AppLogger.e(ex.message.orEmpty())
                return@handleHttpErrors Result.failure(Throwable("Error during fetching online order list - ${ex.message}", ex))
            }
        } else {
            // Non-2xx responses become a failure built by responseError with this context message.
            return@handleHttpErrors Result.failure(response.responseError("Error during fetching online order list"))
        }
    }

    suspend fun updateOrder(orderId: String, slotId: String): Result<Unit> = handleHttpErrors {
        val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
        val headers = ordersHeaders.getHeadersWith().addAllAuthHeaders(token)

        val response = orderOnlineApiService.updateOrder(
            headers,
            orderId,
            slotId,
        )
        if (response.isSuccessful) {
            // Clearing the cached detail after a change stops observers from showing a stale slot;
            // they must fetch the detail again.
            mutableOrderDetailFlow.emit(null)
            return@handleHttpErrors Result.success(Unit)
        } else {
            return@handleHttpErrors Result.failure(response.responseError("Error during updating online order with (id=$orderId)"))
        }
    }

    suspend fun cancelOrder(orderId: String): Result<Unit> = handleHttpErrors {
        val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
        val headers = ordersHeaders.getHeadersWith().addAllAuthHeaders(token)

        val response = orderOnlineApiService.cancelOrder(
            headers,
            orderId,
        )

        if (response.isSuccessful) {
            // Same reset as in updateOrder, since a cancelled order's cached detail is no longer
            // current.
            mutableOrderDetailFlow.emit(null)
            return@handleHttpErrors Result.success(Unit)
        } else {
            return@handleHttpErrors Result.failure(response.responseError("Error during canceling online order with (id=$orderId)"))
        }
    }

    suspend fun getOrderDetail(orderId: String): Result<OrdersOnlineDetailsDomain> = handleHttpErrors {
        val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
        val headers = ordersHistoryHeaders.headers.addAccessTokenHeader(token)

        val response = orderOnlineApiService.getOrderDetail(headers, orderId)

        if (response.isSuccessful) {
            try {
                // A null body, null data or a null mapping result each yield
                // OrderNotFoundException with the requested id, unlike HTTP errors, which go
                // through responseError.
                val orderDetailEntity = response.body()
                    ?: return@handleHttpErrors Result.failure(OrderNotFoundException(orderId))
                val dataEntity = orderDetailEntity.data
                    ?: return@handleHttpErrors Result.failure(OrderNotFoundException(orderId))
                // Fall back to the requested order id when the API does not return one
                val dataEntityWithFallbackId = if (dataEntity.orderId == null) {
                    // For example, requesting "A1" and receiving data whose orderId is null yields
                    // a copy carrying "A1", so the mapper and the flow still get an id.
                    dataEntity.copy(orderId = orderId)
                } else {
                    dataEntity
                }
                val orderDetail = ohmOrdersOnlineDetailsEntityDataMapper.toDomain(dataEntityWithFallbackId)
                    ?: return@handleHttpErrors Result.failure(OrderNotFoundException(orderId))
                // Emitting before returning means collectors hold this detail by the time the
                // caller gets the Result; a StateFlow skips re-emitting a value equal to the
                // current one.
                mutableOrderDetailFlow.emit(orderDetail)
                return@handleHttpErrors Result.success(orderDetail)
            } catch (ex: Exception) {
                AppLogger.e(ex.message.orEmpty())
                return@handleHttpErrors Result.failure(Throwable("Error during fetching online order detail for $orderId - ${ex.message}", ex))
            }
        } else {
            return@handleHttpErrors  Result.failure(response.responseError("Error during fetching online order detail for $orderId"))
        }
    }
}
