/*
 * Stores one composable lambda that stacks the checkout payment method rows in a padded column.
 * Only the first row is marked selected. Because the lambda lives in an object, it is built once
 * and reused each time the composition reads it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.data.entities.PaymentMethodType

internal object PaymentMethodComponentSingletons {
    /**
     * Content starts at the top-left. The column's 16dp padding plus the leading 16dp spacer puts
     * 32dp above the first row, and the later spacers leave 16dp between rows.
     */
    val lambda1: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.size(16.dp))
            // Only this row passes isSelected = true, so this one entry shows the selected state
            // and the other four keep the parameter's default.
            PaymentMethodComponent(paymentMethod = PaymentMethodType.CB, isSelected = true)
            Spacer(Modifier.size(16.dp))
            PaymentMethodComponent(paymentMethod = PaymentMethodType.PAYPAL)
            Spacer(Modifier.size(16.dp))
            PaymentMethodComponent(paymentMethod = PaymentMethodType.CARD_PASS)
            Spacer(Modifier.size(16.dp))
            PaymentMethodComponent(paymentMethod = PaymentMethodType.CARREFOUR_CADEAU)
            Spacer(Modifier.size(16.dp))
            // This is the fifth and last row, and no spacer follows it, so only the column's 16dp
            // padding sits below it.
            PaymentMethodComponent(paymentMethod = PaymentMethodType.TRD_CONECS)
        }
    }
}
