/*
 * Maps a domain offline order into its display model. It formats the amount as euros and the date
 * for display, and bundles the raw identifiers into the route used to open the order detail.
 */
package app.offline.mapper

import android.content.Context
import p9.OrdersOfflineModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.OrdersOfflineDomain
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.shared.base.BaseMapper
import com.cysanex.fid.android.shared.extension.formatDate
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Injected with the application context, which is used only to read the detail button's text.
 */
class OfflineOrderMapper @Inject constructor(@ApplicationContext private val context: Context) :
    BaseMapper<OrdersOfflineDomain, OrdersOfflineModel>() {
    /**
     * A null facility address becomes an empty string. orderDate stays unformatted in the route,
     * alongside the formatted copy shown in the row.
     */
    override fun map(entity: OrdersOfflineDomain) = OrdersOfflineModel(
        facilityName = entity.facilityName,
        facilityAddress = entity.facilityAddress ?: "",
        orderAmount = entity.orderAmount.formatEuroOrDash(),
        orderDate = entity.orderDate.formatDate(),
        orderDetailRoute = OrderDetailParam(
            gln = entity.gln,
            orderKey = entity.orderKey,
            orderDate = entity.orderDate,
            destinationRoute = "details-commande",
            buttonText = context.getString(R.string.orders_detail_title)
        )
    )
}
