/*
 * Classifies the customer by how many valid online orders they have. It fetches the order list
 * with default parameters, keeps the valid orders through getValidOrderList, maps them with the
 * data mapper and counts the result. A failed fetch is passed through as a failure.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.extension.getValidOrderList
import com.cysanex.fid.android.domain.interactors.product.GetCustomerStatusUseCase
import com.cysanex.fid.android.domain.models.order.CustomerStatus
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import javax.inject.Inject

/**
 * Classe de gestion de statut client pour le use case commande en ligne
 */
class OrderGetCustomerStatusUseCase @Inject constructor(
    private val getOrderOnlineListUseCase: GetOrderOnlineListUseCase,
    private val ordersOnlineModelDataMapper: OrdersOnlineModelDataMapper
) : GetCustomerStatusUseCase {

    /**
     * Invocation du use case
     */
    override suspend fun invoke(): Result<CustomerStatus> {
        getOrderOnlineListUseCase.invoke(GetOrderOnlineListUseCase.OrderListParams()).fold(
            onSuccess = { result ->
                val customerStatus = when (ordersOnlineModelDataMapper.transform(result.orders.getValidOrderList())?.size ?: 0) {
                    0 -> CustomerStatus.NEW_CUSTOMER
                    // For example, exactly one valid order gives NO_NEW_CUSTOMER, and two or more
                    // fall to the else branch.
                    1 -> CustomerStatus.NO_NEW_CUSTOMER
                    else -> CustomerStatus.NO_NEW_CUSTOMER_WITH_TWO_ORDERS_OR_MORE
                }
                return Result.success(customerStatus)
            },
            onFailure = { fail ->
                return Result.failure(fail)
            }
        )
    }
}
