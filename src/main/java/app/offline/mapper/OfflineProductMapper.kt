/*
 * Maps a domain product line of an offline order into its list-row model.
 */
package app.offline.mapper

import p9.OrdersOfflineDetailsProductModel
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsProductDomain
import com.cysanex.fid.android.shared.base.BaseMapper
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import javax.inject.Inject

class OfflineProductMapper @Inject constructor() :
    BaseMapper<OrdersOfflineDetailsProductDomain, OrdersOfflineDetailsProductModel>() {
    /**
     * Rows carry listItemType 1. The total and unit amounts are formatted through
     * formatEuroOrDash, while the immediate discount, weight and quantity are passed through
     * unchanged.
     */
    override fun map(entity: OrdersOfflineDetailsProductDomain) = OrdersOfflineDetailsProductModel(
        listItemType = 1,
        productName = entity.productName,
        productAmount = entity.productAmount.formatEuroOrDash(),
        productAmountUnitPrice = entity.productAmountUnitPrice.formatEuroOrDash(),
        productAmountImmediateDiscount = entity.productAmountImmediateDiscount,
        weight = entity.weight,
        quantity = entity.quantity
    )
}
