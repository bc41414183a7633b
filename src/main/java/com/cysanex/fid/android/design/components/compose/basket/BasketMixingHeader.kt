/*
 * Renders a basket header row that pairs a promo label pill with an optional discount amount, both
 * styled by promo type. BasketMixingHeader lays out the label first and the amount after it. The
 * private helpers share one rule: PromoType.RD gets one set of palette colors and text, while any
 * other type, including null, gets the other. formatMixingAmount builds the amount text from the
 * formatted euro value plus the matching string resource. Two previews show the label and amount
 * side by side for RD and RI.
 */
package com.cysanex.fid.android.design.components.compose.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.label.LabelMixingAmount
import com.cysanex.fid.android.design.components.compose.label.labelTextOffer
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.PromoType

@Composable
private fun BasketMixingAmount(modifier: Modifier = Modifier, promoType: PromoType?, discountAmount: Double) {
    // Null and every type other than RD fall to the else branch, so they all use
    // basket_ri_discount.
    val text = when (promoType) {
        PromoType.RD    -> formatMixingAmount(discountAmount, R.string.basket_discount_rd)
        else            -> formatMixingAmount(discountAmount, R.string.basket_ri_discount)
    }
    // The same RD rule as the label's text color, so the amount and the pill share a color for a
    // given promo type.
    val color = when (promoType) {
        PromoType.RD    -> ColorPalette.getColor51()
        else            -> ColorPalette.getColor42()
    }
    LabelMixingAmount(modifier, text, color = color)
}

@Composable
fun BasketMixingHeader(
    modifier: Modifier = Modifier,
    label: String,
    discountAmount: Double,
    promoType: PromoType?,
    accessibilityHeaderText: String
) {
    val leftPadding = 16.dp
    // Background comes before the padding modifiers, so the white fill also covers the padded
    // area, and leftPadding is applied to both sides and the top.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(horizontal = leftPadding)
            .padding(top = leftPadding)
            .semantics(mergeDescendants = true) {
                contentDescription = accessibilityHeaderText
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill set to false lets a long label shrink to leave room for the amount,
        // without stretching a short label across the row.
        BasketMixingPromoLabel(
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(end = 8.dp),
            label = label,
            promoType = promoType
        )
        // The amount is only shown when there is a discount
        if (discountAmount != 0.toDouble()) {
            BasketMixingAmount(promoType = promoType, discountAmount = discountAmount)
        }
    }
}

@Composable
private fun BasketMixingPromoLabel(modifier: Modifier = Modifier, label: String, promoType: PromoType?) {
    val colorText = when (promoType) {
        PromoType.RD    -> ColorPalette.getColor51()
        else            -> ColorPalette.getColor42()
    }
    // The RD rule that picks the text color also picks the pill background, so the two colors
    // always change together.
    val colorBg = when (promoType) {
        PromoType.RD    -> ColorPalette.getColor45()
        else            -> ColorPalette.getColor35()
    }
    // colorText is the text color and colorBg the pill behind it.
    labelTextOffer(modifier, color = colorText, backgroundColor = colorBg, label = label)
}

@DevicePreviews
@Composable
private fun BasketPromoHeaderRdPreview() {
    val label = "Label header"
    val amount = 68.0
    val promoType = PromoType.RD

    // Only the label and amount go into RowPreview, so the preview leaves out the header's
    // padding, background and semantics.
    val content = @Composable {
        BasketMixingPromoLabel(label = label, promoType = promoType)
        BasketMixingAmount(promoType = promoType, discountAmount = amount)
    }

    RowPreview(content = content)
}

@DevicePreviews
@Composable
private fun BasketPromoHeaderRiPreview() {
    // The longer label shows how the RI variant looks with more text.
    val label = "Long promo header"
    val amount = 68.0
    val promoType = PromoType.RI

    val content = @Composable {
        BasketMixingPromoLabel(label = label, promoType = promoType)
        BasketMixingAmount(promoType = promoType, discountAmount = amount)
    }

    RowPreview(content = content)
}

@Composable
private fun formatMixingAmount(discountAmount: Double, stringRes: Int): AnnotatedString {
    // Only the amount and the space after it are bold, so for 68.0 the text is the bold
    // formatEuroOrDash of 68.0 and a space, then the plain resource string.
    return buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(discountAmount.formatEuroOrDash())
            append(" ")
        }
        // stringResource reads resources during composition, which is why formatMixingAmount must
        // itself be composable.
        append(stringResource(stringRes))
    }
}
