/*
 * Converts one offline order product line from its domain form to its display model. The price and
 * unit price become euro-formatted text, and the discount, weight and quantity are passed through
 * unchanged.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.mapper

import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsProductDomain
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsProductModel
import com.cysanex.fid.android.shared.base.BaseDataMapper
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

import javax.inject.Inject

class OrdersOfflineDetailsProductModelDataMapper @Inject constructor() : BaseDataMapper<OrdersOfflineDetailsProductDomain, OrdersOfflineDetailsProductModel>() {
    override fun transform(entity: OrdersOfflineDetailsProductDomain): OrdersOfflineDetailsProductModel {
        // Only the two price fields are formatted. The discount stays in its domain form, so any
        // formatting of it is left to whoever displays it.
        return OrdersOfflineDetailsProductModel(
            productName = entity.name,
            productAmount = entity.price.formatAsEuros(),
            productAmountUnitPrice = entity.unitPrice.formatAsEuros(),
            productAmountImmediateDiscount = entity.discount,
            weight = entity.weight,
            quantity = entity.quantity,
        )
    }
}
