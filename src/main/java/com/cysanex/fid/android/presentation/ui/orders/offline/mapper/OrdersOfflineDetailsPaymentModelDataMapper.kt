/*
 * Converts one offline order payment from its domain form to its display model. It copies the
 * choice code, label and amount unchanged, with no formatting.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.mapper

import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsPaymentDomain
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsPaymentModel
import com.cysanex.fid.android.shared.base.BaseDataMapper

import javax.inject.Inject

class OrdersOfflineDetailsPaymentModelDataMapper @Inject constructor() : BaseDataMapper<OrdersOfflineDetailsPaymentDomain, OrdersOfflineDetailsPaymentModel>(){
    override fun transform(entity: OrdersOfflineDetailsPaymentDomain): OrdersOfflineDetailsPaymentModel {
        // Any "16" payments have already been removed by the details mapper before they reach this
        // conversion.
        return OrdersOfflineDetailsPaymentModel(
            paymentCode = entity.choice,
            paymentName = entity.paymentLabel,
            paymentAmount = entity.paymentAmount
        )
    }

}
