/*
 * Supplies a composable lambda that renders OfflineOrderTotalAmountComponent with one fully built
 * OrdersOfflineDetailsModel of literal values. It takes no input and keeps no state.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel

/**
 * totalAmount minus amountCredit gives 25,00 − 23,52 = 1,48, the same figure set in moneyDiff with
 * moneyDiffAdded true. products, payments and rewardGroups stay empty lists.
 */
internal val OfflineOrderTotalAmountLambda: @Composable () -> Unit = {
    OfflineOrderTotalAmountComponent(
        model = OrdersOfflineDetailsModel(
            marketName = "Sample Store",
            marketAddress = "123 Main Street, Paris 75001",
            amountCredit = "23,52€",
            amountDate = "04/11/2025",
            amountHour = "11:42",
            cdnRefCode = "https://example.com/receipt.pdf",
            products = emptyList(),
            totalAmount = "25,00€",
            moneyDiff = 1.48,
            moneyDiffAdded = true,
            payments = emptyList(),
            rootId = "1234567890",
            totalDiscount = 2.3,
            rewardGroups = emptyList(),
            amountWithoutDiscount = 0.0,
            identifier = ""
        )
    )
}
