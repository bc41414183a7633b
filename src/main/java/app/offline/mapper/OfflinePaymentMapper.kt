/*
 * Maps a domain payment line of an offline order into its list-row model.
 */
package app.offline.mapper

import p9.OrdersOfflineDetailsPaymentModel
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsPaymentDomain
import com.cysanex.fid.android.shared.base.BaseMapper
import javax.inject.Inject

class OfflinePaymentMapper @Inject constructor() :
    BaseMapper<OrdersOfflineDetailsPaymentDomain, OrdersOfflineDetailsPaymentModel>() {
    /**
     * Every payment row carries listItemType 3, unlike the product mapper's 1, and the payment
     * amount is passed through unformatted.
     */
    override fun map(entity: OrdersOfflineDetailsPaymentDomain) = OrdersOfflineDetailsPaymentModel(
        listItemType = 3,
        paymentCode = entity.paymentCode,
        paymentName = entity.paymentName,
        paymentValue = entity.paymentAmount
    )
}
