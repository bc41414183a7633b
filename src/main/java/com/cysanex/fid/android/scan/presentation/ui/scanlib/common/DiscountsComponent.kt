/*
 * Shows a full-width white row with up to two centred discount badges: the immediate discount in
 * red on the left and the deferred discount in blue on the right. Each badge shows the amount
 * string in bold, followed by a singular or plural label. An empty string hides its badge, and
 * when both strings are empty nothing is drawn. Both badges have weight 1f, so two badges split
 * the width equally around an 8dp gap.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.scan.R

@Composable
fun DiscountsComponent(
    modifier: Modifier = Modifier,
    totalDeferredDiscount: String,
    totalImmediateDiscount: String,
) {

    // Nothing is shown when there is no discount at all
    if (totalDeferredDiscount.isEmpty() && totalImmediateDiscount.isEmpty()) return

    // This row is reached only when at least one string is non-empty. Because of its weight, a
    // single badge stretches across the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(DsColor.white),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        if (totalImmediateDiscount.isNotEmpty()) {
            // The background comes before the padding in the modifier chain, so the rounded fill
            // also covers the 8dp vertical padding. Weight 1f lets this badge share the row evenly
            // with the deferred badge.
            Text(
                text = buildAnnotatedString {
                    // The amount is appended exactly as it is passed in, so the caller supplies
                    // any formatting or currency sign. Only the label below depends on its numeric
                    // value.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(totalImmediateDiscount)
                    }
                    append(" ")
                    // Label choice: a value below 2.0 from getPriceAsFloat picks the singular
                    // text, so 1.5 gives the singular label and 2.0 the plural one.
                    append(
                        stringResource(
                            if (totalImmediateDiscount.getPriceAsFloat() < 2.0f) {
                                R.string.scanlib_discount_total_ri_singular
                            } else {
                                R.string.scanlib_discount_total_ri_plural
                            }
                        )
                    )
                },
                style = MaterialTheme.typography.bodyMedium,
                color = DsColor.redMonza,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .background(
                        color = DsColor.redExtraLight,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .weight(1f)
                    .padding(vertical = 8.dp)
            )
        }

        // The gap is added only between two badges, so a single badge has no stray 8dp space at
        // either edge.
        if (totalDeferredDiscount.isNotEmpty() && totalImmediateDiscount.isNotEmpty()) {

            Spacer(modifier = Modifier.width(8.dp))
        }

        if (totalDeferredDiscount.isNotEmpty()) {
            // Built the same way as the immediate badge, but with blue text on a light blue
            // background.
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(totalDeferredDiscount)
                    }
                    append(" ")
                    // Here the singular limit is inclusive: 1.0 gives the singular label, while
                    // 1.5 gives the plural.
                    append(
                        stringResource(
                            if (totalDeferredDiscount.getPriceAsFloat() <= 1.0f) {
                                R.string.scanlib_discount_total_rd_singular
                            } else {
                                R.string.scanlib_discount_total_rd_plural
                            }
                        )
                    )

                },
                style = MaterialTheme.typography.bodyMedium,
                color = DsColor.blueEndeavour,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .background(
                        color = DsColor.blueBackgroundExtraLight,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .weight(1f)
                    .padding(vertical = 8.dp)
            )
        }
    }
}
