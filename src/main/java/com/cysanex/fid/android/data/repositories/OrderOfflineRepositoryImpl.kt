/*
 * Reads a loyalty card's in-store receipts page by page, and one receipt's detail, from the remote
 * service. Both methods follow the same path: they take the access token, add it to the default
 * history headers, call the API service, then either map the body into a domain model or turn the
 * failed response into a Result failure. They run inside handleHttpErrors and share no state, so
 * they can be called in any order.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineEntityDataMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.service.OrderOfflineApiService
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineDetailUseCase
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOfflineResultDomain
import com.cysanex.fid.android.domain.repositories.OrderOfflineRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.addAccessTokenHeader
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject

/**
 * The customer's in-store purchases (receipts) of one loyalty card, paged, and the detail of one
 * receipt, read from the customers BFF.
 */
class OrderOfflineRepositoryImpl @Inject constructor(
    private val apimOrdersOfflineDetailsEntityDataMapper: APIMOrdersOfflineDetailsEntityDataMapper,
    private val apimOrdersOfflineEntityDataMapper: APIMOrdersOfflineEntityDataMapper,
    private val orderOfflineApiService: OrderOfflineApiService,
    private val ordersHistoryHeaders: OrdersHistoryHeaders,
    private val tokenProvider: TokenProvider,
) : OrderOfflineRepository {

    override suspend fun getOrderOfflineList(
        loyaltyCardId: String,
        scrollHash: String?,
        scrollPaging: String?
    ): Result<OrdersOfflineResultDomain> = handleHttpErrors {
        // Without a token the call stops here with RequireSignInThrowable, before any request is
        // sent.
        val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        // Both scroll values are forwarded unchanged, nulls included.
        val response = orderOfflineApiService.orderList(
            ordersHistoryHeaders.getDefaultHeaders().addAccessTokenHeader(token),
            loyaltyCardId,
            scrollHash,
            scrollPaging
        )
        if (response.isSuccessful) {
            // The body may be null, and it goes to the mapper as it is.
            Result.success(apimOrdersOfflineEntityDataMapper.transform(response.body()))
        } else {
            Result.failure(response.responseError("Error during fetching offline order list"))
        }
    }

    override suspend fun getOrderOfflineDetail(
        params: GetOrderOfflineDetailUseCase.Param
    ): Result<OrdersOfflineDetailsDomain> = handleHttpErrors {
        val token = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        val response = orderOfflineApiService.orderDetail(
            ordersHistoryHeaders.getDefaultHeaders().addAccessTokenHeader(token),
            params.orderGln,
            params.orderKey,
            params.orderDate
        )
        // A refused answer and a successful one whose mapping gives null both end in the failure
        // branch below.
        val order = if (response.isSuccessful) apimOrdersOfflineDetailsEntityDataMapper.transform(response.body()) else null
        if (order != null) {
            Result.success(order)
        } else {
            // The message carries the receipt key, not its GLN or its date.
            Result.failure(response.responseError("Error during fetching offline order ${params.orderKey}"))
        }
    }
}
