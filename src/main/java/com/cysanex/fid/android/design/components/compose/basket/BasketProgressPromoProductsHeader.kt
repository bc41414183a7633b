/*
 * Draws a basket header that shows how close the basket is to completing a promo bundle. It stacks
 * a colored label with a "products to add" text, a linear progress bar and a link.
 * BasketPromoProgressHeader computes the fill ratio and picks its colors through the two
 * promo-type helpers. It passes the label and count to PromoProgressLabel, which delegates the
 * count text to PromoProgressProductToAdd. The bar sweeps from zero up to the ratio after first
 * composition.
 */
package com.cysanex.fid.android.design.components.compose.basket

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.label.LabelLinkComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * The RD promo type uses color9. Every other type, and null, falls back to color1.
 */
@Composable
fun getLabelHeaderColor(promoType: PromoType?): Color = when (promoType) {
    PromoType.RD -> ColorPalette.color9
    else -> ColorPalette.color1
}

/**
 * This is the track color paired with the header color. RD gets color35, and all others, including
 * null, get color46.
 */
@Composable
fun getBackgroundLightColor(promoType: PromoType?): Color = when (promoType) {
    PromoType.RD -> ColorPalette.color35
    else -> ColorPalette.color46
}

@Composable
fun BasketPromoProgressHeader(
    modifier: Modifier = Modifier,
    label: String,
    productCountToAdd: Int,
    bundleCount: Int,
    productInBasketQuantity: Int,
    promoType: PromoType?,
    accessibilityHeaderText: String,
    onEligibleLinkClicked: () -> Unit = {}
) {
    // This is the share of the bundle already in the basket: 2 items in a 3-item bundle give 2f /
    // 3 ≈ 0.667. Converting to Float first avoids integer division, which would give 0.
    val progress = productInBasketQuantity.toFloat() / bundleCount
    val labelHeaderColor = getLabelHeaderColor(promoType)
    val lightColor = getBackgroundLightColor(promoType)
    // The flag starts false, so the first frame targets 0f and the bar has a zero point to animate
    // from.
    var hasAnimated by remember { mutableStateOf(false) }

    // Trigger the animation once after the composable is first composed
    LaunchedEffect(hasAnimated) {
        // Setting the flag switches the animation target to progress. The effect relaunches on the
        // new key, but setting true again changes nothing, so the sweep from zero happens once.
        hasAnimated = true
    }

    // Because hasAnimated stays true, later changes to progress animate from the current value
    // rather than restarting from zero.
    val animatedProgress by animateFloatAsState(
        targetValue = if (hasAnimated) progress else 0f,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = ""
    )
    // Accessibility services read the whole column through the single content description set
    // below.
    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics { contentDescription = accessibilityHeaderText }
    ) {
        PromoProgressLabel(label, labelHeaderColor, productCountToAdd)
        // Clipping after the vertical padding rounds the corners of the bar itself, not of the
        // padded area.
        LinearProgressIndicator(
            progress = animatedProgress,
            color = labelHeaderColor,
            trackColor = lightColor,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clip(RoundedCornerShape(8.dp)),
        )
        // The accessibility label joins the offer text and its accessibility suffix directly, with
        // no separator between them.
        LabelLinkComponent(
            label = stringResource(R.string.basket_progress_offer),
            accessibilityLabel = stringResource(R.string.basket_progress_offer) + stringResource(R.string.basket_progress_offer_accessibility),
            onLinkClicked = onEligibleLinkClicked
        )
    }
}

@Composable
private fun PromoProgressLabel(
    label: String,
    textColor: Color,
    productCountToAdd: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = textColor,
            style = Typography.bodyLargeBold
        )
        PromoProgressProductToAdd(numberProductToAdd = productCountToAdd)
    }
}

@Composable
private fun PromoProgressProductToAdd(numberProductToAdd: Int) {
    // The count only selects the plural form. No format arguments are passed, so no number is
    // substituted into the text.
    Text(
        modifier = Modifier.padding(4.dp),
        text = pluralStringResource(R.plurals.basket_progress_discount, numberProductToAdd),
        style = Typography.bodyMedium,
        color = ColorPalette.color4
    )
}

/******************
 * PREVIEWS
 */

@DevicePreviews
@Composable
private fun NewBasketProgressOfferPreview() {
    // Two of three bundle items are in the basket, so the preview shows the bar two-thirds full
    // with one product left to add.
    BasketPromoProgressHeader(
        label = "3 éme offert",
        productCountToAdd = 1,
        bundleCount = 3,
        productInBasketQuantity = 2,
        promoType = PromoType.RI,
        accessibilityHeaderText = ""
    )
}
