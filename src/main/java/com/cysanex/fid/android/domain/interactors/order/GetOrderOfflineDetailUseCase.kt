/*
 * Fetches an offline order's detail from the repository. On success it fills in the receipt
 * download URL, built from the app environment and the request parameters, then returns that same
 * Result.
 */
package com.cysanex.fid.android.domain.interactors.order

import app.offers.extension.buildReceiptUrl
import com.cysanex.fid.android.domain.repositories.OrderOfflineRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsDomain
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import javax.inject.Inject
import kotlin.Result

class GetOrderOfflineDetailUseCase @Inject constructor(
    private val appEnvironment: AppEnvironment,
    private val orderOfflineRepository: OrderOfflineRepository
) : SuspendUnaryFunction<GetOrderOfflineDetailUseCase.Param, OrdersOfflineDetailsDomain> {

    /**
     * All five fields feed the receipt URL, and the whole object is also passed to the repository.
     */
    data class Param(
        val orderGln: String,
        val orderKey: String,
        val orderDate: String,
        val screenName: String,
        val downloadTicketButtonName: String
    )

    override suspend fun invoke(params: Param): Result<OrdersOfflineDetailsDomain> {
        val orderDetailRequest = orderOfflineRepository.getOrderOfflineDetail(params = params)
        /**
         * On failure the Result is returned untouched and no download URL is set.
         */
        if (orderDetailRequest.isSuccess) {
            orderDetailRequest.getOrThrow().apply {
                // This changes the domain object inside the Result, so the returned Result carries
                // the URL without being rebuilt.
                downloadUrl = buildReceiptUrl(
                    appEnvironment,
                    params.orderGln,
                    params.orderKey,
                    params.orderDate,
                    params.screenName,
                    params.downloadTicketButtonName
                )
            }

        }
        return orderDetailRequest
    }
}
