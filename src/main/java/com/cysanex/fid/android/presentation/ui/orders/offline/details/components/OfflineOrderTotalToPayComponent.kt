/*
 * Renders an order's total-to-pay block: a bold row pairing a string-resource label with the order
 * amount, then a grey "paid by" label, then one row per payment showing its name and amount. The
 * total comes from the model as a ready-made string, while each payment amount is a number
 * formatted here with formatAsEuros. A themed preview feeds it a sample model with two payments.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsPaymentModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

import androidx.compose.material3.Text

/**
 * The caller's modifier applies only to the outer column. Inner rows and spacers start from a
 * fresh Modifier, so padding or sizing passed in never reaches individual rows.
 */
@Composable
fun OfflineOrderTotalToPayComponent(
    modifier: Modifier = Modifier,
    model: OrdersOfflineDetailsModel
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween pins the label to the start edge and the amount to the end edge, however
        // long either text is.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.order_detail_command_total),
                style = body_m.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = model.orderAmount,
                style = body_m.copy(fontWeight = FontWeight.Bold)
            )
        }

        // The fixed 24dp gap is the only separation between the total row and the payment section.
        Spacer(modifier = Modifier.height(24.dp))
        // This label is drawn whenever the component is shown. It stays visible even when the
        // payments list is empty, and showPaidBy is not consulted here.
        Text(
            text = stringResource(id = R.string.order_detail_command_paid_by),
            color = DsColor.grey10,
            style = body_m
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Rows follow the list's order. An empty list renders no rows and never reaches the last()
        // call below, so that call cannot throw.
        model.payments.forEach { payment ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = payment.paymentName,
                    style = body_m
                )

                Text(
                    text = payment.paymentAmount.formatAsEuros(),
                    style = body_m
                )
            }

            // Spacers go only between rows, so the last row gets no trailing gap. With two
            // payments, one 8dp spacer separates them.
            if (payment != model.payments.last())
                Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * The preview wraps the component in OneAppThemeM3 so the theme's typography and colours apply as
 * they do in the app.
 */
@Preview(showBackground = true)
@Composable
private fun OfflineOrderTotalToPayComponentPreview() {
    OneAppThemeM3 {
        OfflineOrderTotalToPayComponent(
            model = OrdersOfflineDetailsModel(
                orderStoreName = "test",
                orderDate = "11 FÃ©vrier !",
                orderTime = "10:15AM",
                downloadBillReceiptUrl = "",
                orderStoreAddress = "",
                transactionKey = "111 222 333",
                orderAmount = 1039.0.formatAsEuros(),
                showPaidBy = true,
                products = emptyList(),
                vatList = emptyList(),
                amountBeforeDiscount = 1039.0.formatAsEuros(),
                amountImmediateDiscount = 0.0,
                loyaltyCardNumber = "",
                amountRewardedOnLoyalty = 0.0,
                totalVATAmount = 0.0,
                payments = listOf(
                    OrdersOfflineDetailsPaymentModel(
                        paymentCode = "04",
                        paymentName = "ApplePay",
                        paymentAmount = 100.52
                    ),
                    OrdersOfflineDetailsPaymentModel(
                        paymentCode = "04",
                        paymentName = "CreditCard ****** 1234",
                        paymentAmount = 840.335
                    )
                ),
            )
        )
    }
}
