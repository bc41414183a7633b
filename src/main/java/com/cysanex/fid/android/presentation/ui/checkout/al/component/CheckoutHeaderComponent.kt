/*
 * Draws the checkout summary card as one Compose column whose rows depend on which payment
 * deductions are present. A subtotal row with the product count and basket total appears only when
 * at least one deduction passes its isGreaterThan check. Each such deduction then gets its own
 * row: an info icon label, a tappable text that calls that deduction's clear callback, and the
 * amount after a minus sign. The last row always shows the amount left to pay exactly as the
 * caller supplies it, since nothing here subtracts deductions from the total. State stays with the
 * caller: the component only reads its parameters and reports taps through the three callbacks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.extension.addElevatedShadow
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.extension.formatCentsToEuros
import com.cysanex.fid.android.shared.extension.isGreaterThan

/**
 * The Double amounts (totalBasket, loyaltyAmount) are formatted with formatAsEuros, while the Long
 * amounts go through formatCentsToEuros, so callers must pass each value in the unit its formatter
 * expects. The default empty callbacks make the clear texts do nothing when no callback is
 * supplied.
 */
@Composable
fun CheckoutHeaderComponent(
    totalBasket: Double,
    remainingAmountToPay: Long,
    loyaltyAmount: Double? = null,
    epayAmountInCents: Long? = null,
    ticketRestaurantAmountInCents: Long? = null,
    productCount: Int,
    onLoyaltyClear: () -> Unit = {},
    onEpayClear: () -> Unit = {},
    onTicketRestaurantClear: () -> Unit = {}
){
    // The background comes after the clip in the modifier chain, so it is painted inside the
    // shape: square top corners and 7 dp rounded bottom corners.
    Column(
        modifier = Modifier
            .addElevatedShadow()
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 7.dp,
                    bottomStart = 7.dp
                )
            )
            .fillMaxWidth()
            .background(color = ColorPalette.headerBackground)
    ) {

        // The key "inlineIcon" must match the id given to every appendInlineContent call below.
        // The 30 by 20 sp placeholder reserves room for the icon and centres it on the text line,
        // and the one map is shared by all three deduction rows.
        val inlineContentMap = mapOf(
            "inlineIcon" to InlineTextContent(
                Placeholder(
                    width = 30.sp,
                    height = 20.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                )
            ) {
                Image(painter = painterResource(id = R.drawable._ecommerce_ico_info_32px), contentDescription = "inline info icon")
            }
        )

        // Built once per composition and reused as the tappable label of all three deduction rows,
        // so changing its text or style changes every row at once.
        val descriptionString = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colors.secondary,
                    fontWeight = FontWeight.ExtraBold
                )
            ) {
                // stringResource can be called here because buildAnnotatedString runs its builder
                // inline in this composable scope.
                append(
                    stringResource(
                    R.string._general_cart_pricebas_low_label,
                ))
            }
        }

        // These three checks are the same ones that guard the deduction rows below, so the
        // subtotal row shows only when at least one deduction row will. With no deductions the
        // header goes straight to the amount-to-pay row.
        if (loyaltyAmount.isGreaterThan(0.0) ||
            epayAmountInCents.isGreaterThan(0L) ||
            ticketRestaurantAmountInCents.isGreaterThan(0L)) {
            // SpaceBetween with two children puts the count at the start and the total at the end.
            // pluralStringResource receives productCount only to choose the plural form, and no
            // format arguments are passed.
            Row(
                modifier =  Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Productos en la izquierda
                Text(
                    text = pluralStringResource(R.plurals._checkout_label_products_count, productCount),
                    color = ColorPalette.textSecondary,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = appFontFamily,
                    style = MaterialTheme.typography.caption,
                )
                Text(
                    text = totalBasket.formatAsEuros(),
                    color = ColorPalette.textSecondary,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = appFontFamily,
                    style = MaterialTheme.typography.caption,
                )
            }
        }
        
        // Loyalty deduction
        if (loyaltyAmount.isGreaterThan(0.0)) {
            // Each deduction row has the same shape: icon label, tappable clear text, a weighted
            // spacer, then the amount. The ePay and Ticket Restaurant rows below repeat it with
            // their own string, callback and amount.
            Row(
                modifier =  Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                val loyaltyDescriptionString = buildAnnotatedString {
                    // Emits a placeholder that Text fills from inlineContentMap under the same
                    // key, so the icon sits before the label text.
                    appendInlineContent("inlineIcon")
                    append(stringResource(R.string._checkout_header_loyalty))
                }
                // The map must be passed to every Text whose string calls appendInlineContent, so
                // that the placeholder gets its icon.
                Text(
                    text = loyaltyDescriptionString, 
                    color = ColorPalette.textSecondary,
                    fontFamily = appFontFamily,
                    style = MaterialTheme.typography.caption,
                    inlineContent = inlineContentMap,
                )
                // ClickableText hands the tapped character offset to onClick. The offset is
                // ignored, so a tap anywhere on this label clears the loyalty deduction.
                ClickableText(
                    text = descriptionString,
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.caption.copy(fontFamily = appFontFamily),
                    onClick = { onLoyaltyClear() },
                )
                // The weighted spacer takes all the width the other children leave. The label and
                // clear text therefore stay together at the start and the amount is pushed to the
                // end, leaving SpaceBetween no spare width to distribute.
                Spacer(modifier = Modifier.weight(1f))
                // For loyaltyAmount = 29.95 this reads as a minus sign and a space, then whatever
                // formatAsEuros returns for 29.95.
                val points = "- ${loyaltyAmount.formatAsEuros()}"
                // maxLines = 1 keeps a long amount on a single line.
                Text(
                    text = points, 
                    color = ColorPalette.textSecondary,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = appFontFamily,
                    style = MaterialTheme.typography.caption,
                    maxLines = 1,
                )
            }
        }

        // ePay deduction
        if (epayAmountInCents.isGreaterThan(0L)) {
            Row(
                modifier =  Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                val epayDescriptionString = buildAnnotatedString {
                    appendInlineContent("inlineIcon")
                    append(stringResource(R.string._checkout_header_epay))
                }
                Text(
                    text = epayDescriptionString, 
                    color = ColorPalette.textSecondary,
                    fontFamily = appFontFamily,
                    style = MaterialTheme.typography.caption,
                    inlineContent = inlineContentMap,
                )
                // Uses the same shared descriptionString as the loyalty row, and only the callback
                // differs, so a tap here calls onEpayClear.
                ClickableText(
                    text = descriptionString,
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.caption.copy(fontFamily = appFontFamily),
                    onClick = { onEpayClear() },
                )
                Spacer(modifier = Modifier.weight(1f))
                // The safe call matches the nullable parameter type. The text is a minus sign and
                // a space followed by the formatCentsToEuros result, for example of 3000 in the
                // first preview.
                val value = "- ${epayAmountInCents?.formatCentsToEuros()}"
                Text(
                    text = value, 
                    color = ColorPalette.textSecondary,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = appFontFamily,
                    style = MaterialTheme.typography.caption,
                    maxLines = 1,
                )
            }
        }

        // Ticket Restaurant deduction
        if (ticketRestaurantAmountInCents.isGreaterThan(0L)) {
            Row(
                modifier =  Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                val ticketRestaurantDescriptionString = buildAnnotatedString {
                    appendInlineContent("inlineIcon")
                    append(stringResource(R.string._checkout_header_ticket_restaurant))
                }
                Text(
                    text = ticketRestaurantDescriptionString, 
                    color = ColorPalette.textSecondary,
                    fontFamily = appFontFamily,
                    style = MaterialTheme.typography.caption,
                    inlineContent = inlineContentMap,
                )
                // Same shared label again, and a tap here calls onTicketRestaurantClear.
                ClickableText(
                    text = descriptionString,
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.caption.copy(fontFamily = appFontFamily),
                    onClick = { onTicketRestaurantClear() },
                )
                Spacer(modifier = Modifier.weight(1f))
                // Same pattern as the ePay amount. The third preview passes 340680000, a large
                // value that shows how the single-line amount fits the row.
                val value = "- ${ticketRestaurantAmountInCents?.formatCentsToEuros()}"
                Text(
                    text = value, 
                    color = ColorPalette.textSecondary,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = appFontFamily,
                    style = MaterialTheme.typography.caption,
                    maxLines = 1,
                )
            }
        }

        // This row is drawn whatever the deductions are, and its 16 dp bottom padding, larger than
        // the other rows' 8 dp, closes the card.
        Row(
            modifier =  Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = 16.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The label and amount use h5 and the primary text colour, which sets this row apart
            // from the caption-sized rows above.
            Text(
                text = stringResource(R.string._sponsor_shopping_list_add_product_to_pay),
                color = ColorPalette.textPrimary,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = appFontFamily,
                style = MaterialTheme.typography.h5,
            )
            // remainingAmountToPay is displayed as given. With the first preview's 4500 this is
            // formatCentsToEuros(4500), whatever totalBasket and the deductions are.
            Text(
                text = remainingAmountToPay.formatCentsToEuros(),
                color = ColorPalette.textPrimary,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = appFontFamily,
                style = MaterialTheme.typography.h5,
            )
        }
    }
}

/**
 * Preview with every deduction present, so the subtotal row and all three deduction rows are drawn
 * above the amount to pay.
 */
@DevicePreviews
@Composable
fun CheckoutHeaderComponentPreview() {
    oneAppTheme {
        CheckoutHeaderComponent(
            totalBasket = 135.95,
            remainingAmountToPay = 4500,
            productCount = 15,
            loyaltyAmount = 29.95,
            epayAmountInCents = 3000,
            ticketRestaurantAmountInCents = 2595
        )
    }
}

// Preview without loyalty
@DevicePreviews
@Composable
fun CheckoutHeaderComponentNoLoyaltyPreview() {
    oneAppTheme {
        // No deduction amounts are passed, and the ePay and Ticket Restaurant parameters fall back
        // to their null defaults, so all three isGreaterThan checks receive null.
        CheckoutHeaderComponent(
            totalBasket = 129.99,
            remainingAmountToPay = 2500,
            loyaltyAmount = null,
            productCount = 12
        )
    }
}

// Preview with ticket restaurant and no loyalty
@DevicePreviews
@Composable
fun CheckoutHeaderComponentTicketRestaurantNoLoyaltyPreview() {
    oneAppTheme {
        // Only the Ticket Restaurant amount is set. If isGreaterThan accepts 340680000 and rejects
        // null, this preview shows the subtotal row, one deduction row and the final row.
        CheckoutHeaderComponent(
            totalBasket = 877.95,
            remainingAmountToPay = 87795,
            loyaltyAmount = null,
            epayAmountInCents = null,
            ticketRestaurantAmountInCents = 340680000,
            productCount = 8
        )
    }
}
