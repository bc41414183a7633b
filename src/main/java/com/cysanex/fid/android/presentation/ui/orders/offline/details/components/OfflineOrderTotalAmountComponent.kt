/*
 * Shows an in-store receipt's total before discount. A second row with the immediate discount
 * appears only when that discount is non-zero. amountBeforeDiscount is already a display string,
 * while the discount is a Double that is formatted here.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * The order's amount before discount, then its immediate discount when there is one.
 */
@Composable
fun OfflineOrderTotalAmountComponent(
    modifier: Modifier = Modifier,
    model: OrdersOfflineDetailsModel
) {
    // Rows are 8dp apart. The caller's modifier applies to the column only.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = stringResource(id = R.string.order_detail_command_total), style = body_m)
            Text(text = model.amountBeforeDiscount, style = body_m)
        }
        // This is an exact Double comparison: only 0.0 hides the row, and any other value, even a
        // tiny one, shows it.
        if (model.amountImmediateDiscount != 0.0) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = stringResource(id = R.string.order_detail_command_immediate_discount), style = body_m)
                // The minus sign is put in front of the formatted text, so a 2.5 discount reads as
                // "-" followed by formatAsEuros of 2.5.
                Text(text = "-" + model.amountImmediateDiscount.formatAsEuros(), style = body_m)
            }
        }
    }
}
