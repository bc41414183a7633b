/*
 * Maps lists of allowance domain records into the two sub-header model families of the online
 * order details. Each list is mapped one element to one model, keeping list order, and every field
 * is copied as it is. An empty list gives an empty list.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.extension

import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsAllowanceDomain
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsSubHeaderModels
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsSubHeaderModelsNew

/**
 * Copies the same six fields as asNewModel, so a field added to the domain must be mapped in both.
 */
fun List<OrdersOnlineDetailsAllowanceDomain>.asModel() = map {
    // No value is converted or defaulted, so whatever the domain holds, including nulls where its
    // types allow them, reaches the model unchanged.
    OrdersOnlineDetailsSubHeaderModels.OrdersOnlineDetailsAllowanceModel(
        allowanceChargeDescription = it.allowanceChargeDescription,
        allowanceOrChargeType = it.allowanceOrChargeType,
        allowanceChargeType = it.allowanceChargeType,
        allowanceChargeAmount = it.allowanceChargeAmount,
        promotionType = it.promotionType,
        bracketIdentifier = it.bracketIdentifier
    )
}

/**
 * Counterpart of asModel for the New model family, with the same field-for-field copy and the same
 * element order.
 */
fun List<OrdersOnlineDetailsAllowanceDomain>.asNewModel() = map {
    OrdersOnlineDetailsSubHeaderModelsNew.OrdersOnlineDetailsAllowanceModelNew(
        allowanceChargeDescription = it.allowanceChargeDescription,
        allowanceOrChargeType = it.allowanceOrChargeType,
        allowanceChargeType = it.allowanceChargeType,
        allowanceChargeAmount = it.allowanceChargeAmount,
        promotionType = it.promotionType,
        bracketIdentifier = it.bracketIdentifier
    )
}
