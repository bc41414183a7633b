/*
 * Draws one payment line of an offline order as a white full-width row, with a label on the left
 * and the amount formatted by formatAsEuros on the right. The label comes from the model unless
 * the amount is negative, when a localised return-cash string replaces it; the amount itself is
 * passed on unchanged.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsPaymentModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

@Composable
fun OrdersOfflineDetailsPaymentItem(item: OrdersOfflineDetailsPaymentModel, modifier: Modifier = Modifier) {
    // Background comes before padding, so the white fill also covers the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(DsColor.white)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val paymentAmount = item.paymentAmount

        // A negative amount is money given back to the customer
        val paymentName = if (paymentAmount < 0) {
            stringResource(R.string.order_detail_command_return_cash)
        }else{
            item.paymentName
        }
        Text(
            text = paymentName
        )
        // The weighted spacer takes the leftover width, pushing the amount to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = paymentAmount.formatAsEuros()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OrdersOfflineDetailsPaymentItemPreview() {
    // The positive amount 12.34 takes the named-payment branch, so the label reads CB.
    OrdersOfflineDetailsPaymentItem(OrdersOfflineDetailsPaymentModel(paymentName = "CB",paymentCode = "04", paymentAmount =  12.34))
}
