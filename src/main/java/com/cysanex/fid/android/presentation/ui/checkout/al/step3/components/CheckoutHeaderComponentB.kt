/*
 * Draws the checkout summary card. It shows a product-count and basket-total row, one removable
 * deduction row each for loyalty, epay and ticket restaurant, a to-pay row and a basket-details
 * link. The caller owns all amounts and state, and this code only reads them and reports taps
 * through the clear and details callbacks. Loyalty and the basket total are Double values
 * formatted with formatEuroOrDash, while epay, ticket restaurant and the remaining amount are Long
 * cent values formatted with the cents helpers, so each parameter must be passed in its own unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.extension.addElevatedShadow
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.formatCents
import com.cysanex.fid.android.shared.extension.formatCentsWithEuro
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.extension.isGreaterThan

/**
 * The three deduction amounts and their clear callbacks are optional, so a caller with no
 * deductions passes only the total, the remaining amount, the product count and the details
 * callback. In that case the card shrinks to the to-pay row and the details link.
 */
@Composable
fun CheckoutHeaderComponentB(
    totalBasket: Double,
    remainingAmountToPay: Long,
    loyaltyAmount: Double? = null,
    epayAmountInCents: Long? = null,
    ticketRestaurantAmountInCents: Long? = null,
    productCount: Int,
    onLoyaltyClear: () -> Unit = {},
    onEpayClear: () -> Unit = {},
    onTicketRestaurantClear: () -> Unit = { },
    onBasketDetailsClicked: () -> Unit,
) {
    // Rounds only the bottom two corners by 7 dp so the card looks attached to whatever sits above
    // it. The background is applied after the clip, so it is painted inside the rounded shape.
    Column(
        modifier = Modifier.addElevatedShadow()
            .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 7.dp, bottomStart = 7.dp))
            .fillMaxWidth().background(ColorPalette.color62),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Built once and shared by all three deduction rows, so its colour, weight and text change
        // in one place for every remove link.
        val removeText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colors.j,
                    fontWeight = FontWeight.c
                )
            ) {
                append(stringResource(R.string.remove))
            }
        }
        // The "inlineIcon" key must match the appendInlineContent calls in the deduction labels.
        // The placeholder reserves a 30 by 20 sp slot in front of each label, and its content
        // lambda composes nothing into that slot.
        val inlineContent = mapOf(
            "inlineIcon" to InlineTextContent(
                Placeholder(
                    width = 30.sp,
                    height = 20.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.e
                )
            ) {
            }
        )

        // The count-and-total row appears only when at least one deduction row below will appear,
        // because it repeats each row's own isGreaterThan check joined with or. For example, with
        // loyalty 0.0, epay 500 and ticket 0, only the epay check holds, so this row and the epay
        // row show. If the set of deduction rows changes, this condition must change with it.
        if (isGreaterThan(loyaltyAmount, 0.0) || isGreaterThan(epayAmountInCents, 0L) || isGreaterThan(
                ticketRestaurantAmountInCents,
                0L
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.l,
                verticalAlignment = Alignment.w
            ) {
                // productCount only selects the plural form here, and an empty vararg array is
                // passed, so no format arguments reach the string.
                Text(
                    text = pluralStringResource(
                        R.plurals.produt_count_checkout_header,
                        productCount,
                        *arrayOf<Any>()
                    ),
                    style = MaterialTheme.typography.d,
                    color = ColorPalette.color25,
                    fontWeight = FontWeight.c,
                    fontFamily = CarrefourTypography.fontFamily,
                )
                // totalBasket is the gross basket amount, before any deduction rows.
                Text(
                    text = formatEuroOrDash(totalBasket),
                    style = MaterialTheme.typography.d,
                    color = ColorPalette.color25,
                    fontWeight = FontWeight.c,
                    fontFamily = CarrefourTypography.fontFamily,
                )
            }

        }

        // Each deduction row below has the same layout: label with icon slot, remove link,
        // flexible spacer and negative amount. They differ only in the amount, label resource and
        // callback.
        if (isGreaterThan(loyaltyAmount, 0.0)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.l,
                verticalAlignment = Alignment.w
            ) {
                Text(
                    style = MaterialTheme.typography.d,
                    color = ColorPalette.color25,
                    fontFamily = CarrefourTypography.fontFamily,
                    text = buildAnnotatedString {
                        appendInlineContent("inlineIcon")
                        append(stringResource(R.string.loyalty))
                    },
                    inlineContent = inlineContent
                )

                // Each tap anywhere on the remove text calls the clear callback. The click offset
                // is ignored, and the row's visibility depends only on the amount the caller
                // passes back.
                ClickableText(
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.d.copy(fontFamily = CarrefourTypography.fontFamily),
                    text = removeText,
                    onClick = {
                        onLoyaltyClear()
                    }
                )

                // The weighted spacer takes all free width, pushing the amount to the row's end.
                // With Arrangement.l also set, the spacer decides the placement of the amount.
                Spacer(Modifier.weight(1f))
                // Prefixing a literal minus shows the value as a deduction. The amount itself is
                // passed as a positive loyaltyAmount.
                Text(
                    text = "- " + formatEuroOrDash(loyaltyAmount),
                    style = MaterialTheme.typography.d,
                    color = ColorPalette.color25,
                    fontWeight = FontWeight.c,
                    fontFamily = CarrefourTypography.fontFamily,
                    maxLines = 1,
                )
            }
        }
        // Unlike loyalty, this amount arrives in cents as a Long, so it is compared with 0L rather
        // than 0.0.
        if (isGreaterThan(epayAmountInCents, 0L)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.l,
                verticalAlignment = Alignment.w
            ) {
                Text(
                    style = MaterialTheme.typography.d,
                    color = ColorPalette.color25,
                    fontFamily = CarrefourTypography.fontFamily,
                    text = buildAnnotatedString {
                        appendInlineContent("inlineIcon")
                        append(stringResource(R.string.epay))
                    },
                    inlineContent = inlineContent
                )

                ClickableText(
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.d.copy(fontFamily = CarrefourTypography.fontFamily),
                    text = removeText,
                    onClick = {
                        onEpayClear()
                    }
                )

                Spacer(Modifier.weight(1f))

                // Formatted with formatCents, not formatEuroOrDash, because the input is in cents.
                // The trailing empty string only makes the expression a String.
                Text(
                    text = "- " + epayAmountInCents?.let { it.formatCents() } + "",
                    style = MaterialTheme.typography.d,
                    color = ColorPalette.color25,
                    fontWeight = FontWeight.c,
                    fontFamily = CarrefourTypography.fontFamily,
                    maxLines = 1,
                )
            }
        }
        // Mirrors the epay row for ticket restaurant cents, using its own label and clear
        // callback.
        if (isGreaterThan(ticketRestaurantAmountInCents, 0L)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.l,
                verticalAlignment = Alignment.w
            ) {
                Text(
                    style = MaterialTheme.typography.d,
                    color = ColorPalette.color25,
                    fontFamily = CarrefourTypography.fontFamily,
                    text = buildAnnotatedString {
                        appendInlineContent("inlineIcon")
                        append(stringResource(R.string.ticket_restaurant))
                    },
                    inlineContent = inlineContent
                )
                ClickableText(
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.d.copy(fontFamily = CarrefourTypography.fontFamily),
                    text = removeText,
                    onClick = {
                        onTicketRestaurantClear()
                    }
                )

                Spacer(Modifier.weight(1f))

                // Same cents formatting and minus prefix as the epay amount.
                Text(
                    text = "- " + ticketRestaurantAmountInCents?.let { it.formatCents() } + "",
                    style = MaterialTheme.typography.d,
                    color = ColorPalette.color25,
                    fontWeight = FontWeight.c,
                    fontFamily = CarrefourTypography.fontFamily,
                    maxLines = 1,
                )
            }
        }

        // This row is always shown, even with no deductions, and has no bottom padding, so the
        // details link's own padding sets the gap below it.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
            horizontalArrangement = Arrangement.l,
            verticalAlignment = Alignment.w
        ) {
            Text(
                text = stringResource(R.string.to_pay),
                style = MaterialTheme.typography.i,
                color = ColorPalette.color37,
                fontWeight = FontWeight.c,
                fontFamily = CarrefourTypography.fontFamily,
            )
            // The caller computes remainingAmountToPay in cents. Nothing here subtracts the
            // deduction amounts from totalBasket, so the two values are not checked against each
            // other.
            Text(
                text = remainingAmountToPay.formatCentsWithEuro(),
                style = MaterialTheme.typography.i,
                color = ColorPalette.color37,
                fontWeight = FontWeight.c,
                fontFamily = CarrefourTypography.fontFamily,
            )
        }

        // The whole padded, full-width area is clickable, not just the text. The style comes from
        // the Material 3 theme, while every other text in the card uses the Material 2 typography.
        Text(
            modifier = Modifier.fillMaxWidth().padding(16.dp).clickable{onBasketDetailsClicked()},
            text = stringResource(R.string.detail_basket),
            style = Material3Theme.typography.d,
            textDecoration = TextDecoration.f,
            maxLines = 1,
            overflow = TextOverflow.c,
        )
    }
}

// region Previews

@DevicePreviews
@Composable
fun CheckoutHeaderComponentPreview() = oneAppTheme {
}

@DevicePreviews
@Composable
fun CheckoutHeaderComponentNoLoyaltyPreview() = oneAppTheme {
}

@DevicePreviews
@Composable
fun CheckoutHeaderComponentTicketRestaurantNoLoyaltyPreview() = oneAppTheme {
}

// endregion
