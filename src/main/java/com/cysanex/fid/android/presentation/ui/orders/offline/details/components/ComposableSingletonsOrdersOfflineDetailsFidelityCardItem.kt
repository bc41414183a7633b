/*
 * Supplies a composable lambda that places OrdersOfflineDetailsFidelityCardItem inside a
 * full-width Column padded 16dp on every side. The item is fed an OrdersOfflineDetailsModel whose
 * fields are mostly empty strings, zeros and empty lists.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel

/**
 * The Column, with full width and Top arrangement, wraps the item here. The item itself receives
 * no modifier.
 */
internal val OrdersOfflineDetailsFidelityCardItemLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Only amountHour, rootId and totalDiscount 3.1 carry values. amountDate is null, which
        // shows the model accepts a missing date.
        OrdersOfflineDetailsFidelityCardItem(
            model = OrdersOfflineDetailsModel(
                marketName = "",
                marketAddress = "",
                amountCredit = "",
                amountDate = null,
                amountHour = "11:42",
                cdnRefCode = "",
                products = emptyList(),
                totalAmount = "",
                moneyDiff = 0.0,
                moneyDiffAdded = false,
                payments = emptyList(),
                rootId = "0651180137654321",
                totalDiscount = 3.1,
                rewardGroups = emptyList(),
                amountWithoutDiscount = 0.0,
                identifier = ""
            )
        )
    }
}
