/*
 * Supplies a composable lambda that renders OfflineOrderTotalToPayComponent from one
 * OrdersOfflineDetailsModel built inline. Unlike the total-amount lambda in this package, it fills
 * payments with two OrdersOfflineDetailsPaymentModel entries, one CARD and one CASH, and leaves
 * cdnRefCode and rootId empty.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsPaymentModel

/**
 * The two payment amounts, 23.52 and 5.0, are Doubles, while model amounts such as totalAmount and
 * amountCredit are preformatted strings with a comma decimal and a euro sign.
 */
internal val OfflineOrderTotalToPayLambda: @Composable () -> Unit = {
    OfflineOrderTotalToPayComponent(
        model = OrdersOfflineDetailsModel(
            marketName = "Sample Store",
            marketAddress = "123 Main Street, Paris 75001",
            amountCredit = "23,52€",
            amountDate = "04/11/2025",
            amountHour = "11:42",
            cdnRefCode = "",
            products = emptyList(),
            totalAmount = "25,00€",
            moneyDiff = 1.48,
            moneyDiffAdded = true,
            payments = listOf(
                OrdersOfflineDetailsPaymentModel(
                    type = "CARD",
                    label = "Carte bancaire",
                    amount = 23.52
                ),
                OrdersOfflineDetailsPaymentModel(
                    type = "CASH",
                    label = "Espèces",
                    amount = 5.0
                )
            ),
            rootId = "",
            totalDiscount = 0.0,
            rewardGroups = emptyList(),
            amountWithoutDiscount = 0.0,
            identifier = ""
        )
    )
}
