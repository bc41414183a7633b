/*
 * Defines two composable lambdas for showing the promo code UI with fixed sample values.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.cysanex.fid.android.R

internal val preview1: @Composable () -> Unit = @Composable {
    // Limits the text to one line, and longer text is cut with an ellipsis.
    Text(text = stringResource(R.string.promo_off_value_text), overflow = TextOverflow.Ellipsis, maxLines = 1)
}

internal val preview2: @Composable () -> Unit = @Composable {
    // Uses "AZERTY" as a sample code. Every callback is an empty lambda, so typing, validating,
    // deleting and dismissing have no effect.
    PromoCodeComponent(
        promoCode = "AZERTY",
        null,
        false,
        onPromoCodeChange = { },
        onValidate = { },
        onDelete = { },
        onDismiss = { }
    )
}
