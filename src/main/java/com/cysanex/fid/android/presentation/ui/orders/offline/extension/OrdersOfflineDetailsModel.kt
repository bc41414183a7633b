/*
 * Extension functions that turn the offline order detail domain objects into their presentation
 * models, one `asModel()` per type. The reward group mapper calls the item mapper on each entry,
 * so a whole group with its items converts in one call.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.extension

import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsRewardGroupDomain
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsRewardGroupItemDomain
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsVATDomain
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsRewardGroupItemModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsRewardGroupModel
import p9.OrdersOfflineDetailsVATModel

/**
 * The model's `amount` is taken from `amountWithScale`, and `amountWithTax` from
 * `vatAmountWithScale`. `percentage` passes through unchanged.
 */
fun OrdersOfflineDetailsVATDomain.asModel() = OrdersOfflineDetailsVATModel(
    percentage = percentage,
    amount = amountWithScale,
    amountWithTax = vatAmountWithScale
)

fun OrdersOfflineDetailsRewardGroupDomain.asModel() = OrdersOfflineDetailsRewardGroupModel(
    groupName = groupName,
    items = items.map { it.asModel() },
    totalAmountWithVat = totalAmountWithVat
)

fun OrdersOfflineDetailsRewardGroupItemDomain.asModel() = OrdersOfflineDetailsRewardGroupItemModel(
    name = name,
    amountWithVat = amountWithVat
)
