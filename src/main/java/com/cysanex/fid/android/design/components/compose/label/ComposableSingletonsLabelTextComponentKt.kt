/*
 * Holds two reusable composable lambdas as mutable properties of a singleton object, and neither
 * takes any input. One stacks a promotion label and a loyalty label, both with fixed amount
 * strings, in a full-width column. The other builds one bold annotated string from a formatted
 * amount and a localized basket-discount string, then shows it in the discount color.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatEuro
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * Shared composable lambdas for the label text components.
 */
object ComposableSingletonsLabelTextComponentKt {

    // Promotion and loyalty amounts stacked in a full-width column.
    var `lambda-7`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The amounts are passed as ready-made strings, so no formatting happens here, unlike
            // the formatEuro call below.
            LabelTextLargePromotion(text = "-48,07 €")
            LabelTextLargeLoyalty(text = "+48,07 €")
        }
    }

    // Bold discount amount followed by the basket discount label.
    var `lambda-8`: @Composable () -> Unit = {
        val text = buildAnnotatedString {
            // The bold span wraps all three appends, so the amount, the space and the resource
            // string share one weight. stringResource can be called here because
            // buildAnnotatedString and withStyle run inline inside the composable lambda.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(formatEuro(2.0))
                append(" ")
                append(stringResource(R.string.basket_discount_rd))
            }
        }
        LabelTextComponent(
            text = text,
            color = ColorPalette.discountText
        )
    }

}
