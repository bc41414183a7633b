/*
 * Renders a delivery price list: a heading, one row per fee with a title built from its type and
 * basket bounds plus its price, and a tappable "how to get it" text at the end. Fees are grouped
 * by type before display, and each missing amount falls back to 0.0. Amounts are turned into
 * doubles by the private extension at the bottom, which shifts the unscaled integer left by its
 * scale. A preview renders the block with sample fees inside the app theme.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.service.models.DeliveryFee
import com.cysanex.fid.android.service.R

/**
 * The caller's list order does not matter, because rows are re-sorted; isLoading only switches on
 * the shimmer over the whole column, and the heading and rows are still composed while it is on.
 */
@Composable
fun BlockDeliveryFee(
    isLoading: Boolean = false,
    fees: List<DeliveryFee>,
    onHowToGetItClicked: () -> Unit = {},
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .dsShimmer(
                enabled = isLoading
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.delivery_service_summary_price_list_title),
            color = ColorPalette.color14,
            fontWeight = FontWeight.Normal,
            style = AppTypography.buttonStyleMedium(MaterialTheme.typography),
        )

        // sortedBy returns a new list and is stable, so fees of the same type keep the order they
        // had in the caller's list, while the types follow their natural ordering.
        fees.sortedBy { fee -> fee.feeType }.forEach { fee ->
            val title = when (fee.feeType) {
                DeliveryFee.FeeType.Amount -> {
                    val amount = fee.minAmount
                    val maxAmount = fee.maxAmount

                    // hasMinAmount = false: amount > maxAmount
                    // hasMinAmount = true: maxAmount > amount >= minAmount
                    val hasMinAmount = amount != null && amount.value != 0.0
                    // With min 20 and max 50 the between string gets 50.0 as its first argument
                    // and 20.0 as its second; a null or zero min picks the greater-than string
                    // with max alone, so a null max shows as 0.0.
                    if (hasMinAmount) {
                        stringResource(
                            R.string.delivery_summary_basket_between,
                            maxAmount?.value ?: 0.0,
                            amount?.value ?: 0.0,
                        )
                    } else {
                        stringResource(R.string.delivery_summary_basket_greater_than, maxAmount?.value ?: 0.0)
                    }
                }
                DeliveryFee.FeeType.Pregnancy -> stringResource(R.string.delivery_summary_pregnant_women)
            }
            // A fee without feesAmount shows a price of 0.0; for example unscaledAmount 1250 with
            // scale 2 becomes 12.5.
            val price = fee.feesAmount?.value ?: 0.0

            ItemDeliveryFeePrice(
                title = title,
                price = price,
            )
        }

        // The padding comes before clickable, so the 16dp gap above the text is not part of the
        // touch area.
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable(onClick = onHowToGetItClicked),
            text = stringResource(R.string.delivery_summary_how_to_get_it),
            color = ColorPalette.color1,
            style = AppTypography.subtitleStyleMedium(MaterialTheme.typography),
        )
    }
}

/**
 * The sample fees set no basket bounds, so the preview exercises the greater-than title and the
 * type sorting, not the between title.
 */
@Preview
@Composable
private fun BlockDeliveryFeePreview() {
    // One pregnancy fee and two amount fees.
    val fakeFees = listOf(
        DeliveryFee(
            feeType = DeliveryFee.FeeType.Pregnancy,
            feesAmount = DeliveryFee.FeeAmount(unscaledAmount = 3, scale = 0, currency = "$")
        ),
        DeliveryFee(
            feeType = DeliveryFee.FeeType.Amount,
            feesAmount = DeliveryFee.FeeAmount(unscaledAmount = 2, scale = 0, currency = "$")
        ),
        DeliveryFee(
            feeType = DeliveryFee.FeeType.Amount,
            feesAmount = DeliveryFee.FeeAmount(unscaledAmount = 3, scale = 0, currency = "$"),
        ),
    )
    oneAppTheme {
        // Surface gives the previewed block a themed background to draw on.
        Surface {
            BlockDeliveryFee(
                isLoading = false,
                fees = fakeFees
            )
        }
    }
}

/** The amount in currency units (the model keeps minor units with their scale). */
private val DeliveryFee.FeeAmount.value: Double
    get() = unscaledAmount.toBigDecimal().movePointLeft(scale).toDouble()
