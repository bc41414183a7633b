/*
 * Holds a composable block, run with a ColumnScope receiver, that appends a secure-payment footer
 * only when its Boolean argument is true and emits nothing otherwise. The footer is a gap, a thin
 * full-width divider and three stacked string-resource texts, all drawn in ColorPalette.color46.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleSmall

@Suppress("FunctionNaming")
internal object ComposableSingletonsSecurePaymentComponentKt1 {
    @JvmField
    val lambda1: @Composable ColumnScope.(Boolean) -> Unit = @Composable { isCreditCardPayment: Boolean ->
        if (isCreditCardPayment) {
            // Padding on an unsized Spacer gives it 6dp on every side, so it adds 12dp of vertical
            // space in the column.
            Spacer(modifier = Modifier.padding(6.dp))
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = ColorPalette.color29,
            )
            // Each text sits 16dp below the element above it; the last one also keeps 24dp clear
            // beneath it.
            Text(
                stringResource(R.string.checkout_payment_secure_payment_format),
                color = ColorPalette.color46,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(top = 16.dp),
            )
            // Uses the same color as its neighbours but is set in displayStyleSmall instead of
            // body1.
            Text(
                stringResource(R.string.checkout_payment_secure_payment_logo_alt),
                color = ColorPalette.color46,
                style = MaterialTheme.typography.displayStyleSmall,
                modifier = Modifier.padding(top = 16.dp),
            )
            Text(
                stringResource(R.string.checkout_payment_secure_payment_maturity),
                color = ColorPalette.color46,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
            )
        }
    }
}
