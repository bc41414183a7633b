/*
 * Builds the paged list of offline orders. Each entry of the response's data list becomes a
 * summary domain object, and the meta block supplies the scroll paging values. A null response
 * still yields a result with no orders and null paging fields.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.APIMOrdersOfflineData
import com.cysanex.fid.android.data.entities.extension.amountWithScale
import com.cysanex.fid.android.domain.models.OrdersOfflineDomain
import com.cysanex.fid.android.domain.models.OrdersOfflineResultDomain
import com.cysanex.fid.android.domain.models.OrdersPagingDomain
import com.cysanex.fid.android.shared.base.BaseDataMapper
import javax.inject.Inject

class APIMOrdersOfflineEntityDataMapper @Inject constructor()
    : BaseDataMapper<APIMOrdersOfflineData?, OrdersOfflineResultDomain>() {
    /**
     * Returns an empty list when the response or its data list is null. Otherwise it yields
     * exactly one summary per entry, in the same order.
     */
    private fun transformOrdersList(entity: APIMOrdersOfflineData?): List<OrdersOfflineDomain> {
        val lastOrders = entity?.data ?: return emptyList()

        // An entry whose offlineOrder is null is kept, not dropped. It maps to a summary with an
        // empty orderKey, empty store fields, null dates and zero amounts. Unlike the details
        // mapper, this one also copies the store's gln and the orderKey.
        return lastOrders.map { order ->
            OrdersOfflineDomain(
                orderKey = order.offlineOrder?.orderKey
                    ?: "",
                orderDate = order.offlineOrder?.orderDate,
                orderDateKey = order.offlineOrder?.orderDateKey,
                orderAmountTotal = order.offlineOrder?.orderAmount?.amountWithScale()
                    ?: 0.0,
                unscaledAmountTotal = order.offlineOrder?.orderAmount?.unscaledAmount?.toInt()
                    ?: 0,
                scaleTotal = order.offlineOrder?.orderAmount?.scale ?: 0,
                amountBeforeDiscount = order.offlineOrder?.amountBeforeDiscount?.amountWithScale()
                    ?: 0.0,
                unscaledAmountBeforeDiscount = order.offlineOrder?.amountBeforeDiscount?.unscaledAmount?.toInt()
                    ?: 0,
                scaleBeforeDiscount = order.offlineOrder?.amountBeforeDiscount?.scale ?: 0,
                amountImmediateDiscount = order.offlineOrder?.amountImmediateDiscount?.amountWithScale()
                    ?: 0.0,
                unscaledAmountImmediateDiscount = order.offlineOrder?.amountImmediateDiscount?.unscaledAmount?.toInt()
                    ?: 0,
                scaleImmediateDiscount = order.offlineOrder?.amountImmediateDiscount?.scale ?: 0,
                storeId = order.offlineOrder?.store?.facilityId ?: "",
                storeName = order.offlineOrder?.store?.facilityName ?: "",
                gln = order.offlineOrder?.store?.gln ?: "")
        }
    }

    /**
     * Never returns null. When meta is absent, scrollHash and scrollPaging are both null, so a
     * caller cannot tell a missing meta block from one without paging values.
     */
    override fun transform(entity: APIMOrdersOfflineData?): OrdersOfflineResultDomain {
        return OrdersOfflineResultDomain(
            orders = transformOrdersList(entity),
            pagingData = OrdersPagingDomain(
                scrollHash = entity?.meta?.scrollHash,
                scrollPaging = entity?.meta?.scrollPaging
            )
        )
    }
}
