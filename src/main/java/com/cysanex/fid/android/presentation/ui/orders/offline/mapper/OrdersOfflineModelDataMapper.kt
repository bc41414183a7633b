package com.cysanex.fid.android.presentation.ui.orders.offline.mapper

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.OrdersOfflineDomain
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.shared.base.BaseMapper
import com.cysanex.fid.android.shared.extension.parseDate
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import p9.OrdersOfflineModel

/**
 * An in-store order of the list as its row shows it. The context is used only to resolve the
 * label of the receipt's download button.
 */
class OrdersOfflineModelDataMapper @Inject constructor(@ApplicationContext private val context: Context) :
    BaseMapper<OrdersOfflineDomain, OrdersOfflineModel>() {

    override fun map(input: OrdersOfflineDomain) = OrdersOfflineModel(
        orderStoreName = input.storeName,
        // The list's order carries no store address.
        orderStoreAddress = "",
        orderAmount = input.orderAmountTotal.formatAsEuros(),
        // A date in none of the ISO forms is shown as it came.
        orderDate = input.orderDate.parseDate()
            ?.let { SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(it) }
            ?: input.orderDate.orEmpty(),
        orderDetailParam = OrderDetailParam(
            orderGln = input.gln,
            orderKey = input.orderKey,
            orderDate = input.orderDateKey ?: input.orderDate.orEmpty(),
            screenName = "details-commande",
            downloadReceiptButtonName = context.getString(R.string.orders_detail_title)
        )
    )
}
