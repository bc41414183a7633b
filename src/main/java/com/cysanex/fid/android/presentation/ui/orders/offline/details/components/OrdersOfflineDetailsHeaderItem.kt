/*
 * Renders the centred header of an offline order's details: title and subtitle from string
 * resources, the transaction key with the order time, a dated line, the store name in bold, then
 * the download buttons. Data comes in only through the model and three optional arguments, and
 * clicks leave through the two callbacks, so the caller owns any download state. The credit card
 * button appears only when the payment code is in a fixed list, which a null code never matches.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.cysanex.android.ds.marcelcomponent.primaryButton
import com.cysanex.android.ds.marcelcomponent.secondaryButton
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.caption
import com.cysanex.fid.android.design.theme.m3.title_h2
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel

/**
 * Defaults hide the credit card button (paymentCode null) and leave both flags false.
 */
@Composable
fun OrdersOfflineDetailsHeaderItem(
    model: OrdersOfflineDetailsModel,
    paymentCode: String? = null,
    isDownloadEnabled: Boolean = false,
    isCreditCardEnabled: Boolean = false,
    onDownloadReceipt: () -> Unit,
    onDownloadBankCB: () -> Unit
) {
    // Payment codes for which a credit card statement can be downloaded
    val showCreditCardButton =paymentCode in listOf(
        "04", "06", "08", "14", "18", "20",
        "21", "44", "74", "91", "92", "93"
    )

    // Filling the width lets the full-width buttons span the row, while the centred alignment
    // keeps the texts in the middle.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.order_details_bill_receipt_title),
            style = title_h2
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.order_details_bill_receipt_subtitle),
            style = title_h4
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = "N° ${model.transactionKey} ${model.orderTime}",
            color = DsColor.grey10,
            style = caption
        )

        Spacer(modifier = Modifier.height(8.dp))

        // A null orderDate becomes an empty string, so the resource is formatted with an empty
        // argument rather than null.
        val orderDate = model.orderDate
        Text(
            text = stringResource(
                id = R.string.order_details_offline_in_store_with_date,
                orderDate ?: ""
            ),
            color = DsColor.grey10,
            style = caption
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = model.orderStoreName,
            style = body_m.copy(fontWeight = FontWeight.Bold)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // isDownloadEnabled feeds progressEnabled, not an enabled flag; comparing with true yields
        // the same Boolean.
        primaryButton(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.order_detail_command_download_receipt),
            progressEnabled = (isDownloadEnabled== true),
            onClick = onDownloadReceipt
        )

        // The spacer sits inside the condition so no extra gap is left when the secondary button
        // is hidden.
        if (showCreditCardButton) {
            Spacer(modifier = Modifier.height(8.dp))

            // Even for a listed code the button follows isCreditCardEnabled, so it can show but
            // stay disabled.
            secondaryButton(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.order_detail_command_download_credit_card_statement),
                enabled = (isCreditCardEnabled== true),
                onClick = onDownloadBankCB
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OrdersOfflineDetailsHeaderItemPreview() {
    MaterialTheme {
    }
}

@Preview(showBackground = true)
@Composable
private fun OrdersOfflineDetailsHeaderItemDownloadingPreview() {
    MaterialTheme {
    }
}
