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
import androidx.compose.ui.semantics.a1
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.label.LabelLinkComponent
import com.cysanex.fid.android.design.components.compose.preview.DesignPreview
import com.cysanex.fid.android.design.theme.AppColors
import com.cysanex.fid.android.design.theme.appTypography
import com.cysanex.fid.android.design.theme.headerLabelStyle
import com.cysanex.fid.android.design.theme.productToAddStyle
import com.cysanex.fid.android.domain.models.offer.PromoType

@Composable
fun getLabelHeaderColor(promoType: PromoType?): Color = when (promoType) {
    PromoType.RD -> AppColors.rdLabelHeader
    else -> AppColors.labelHeader
}

@Composable
fun getBackgroundLightColor(promoType: PromoType?): Color = when (promoType) {
    PromoType.RD -> AppColors.rdBackgroundLight
    else -> AppColors.backgroundLight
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
    val progress = productInBasketQuantity.toFloat() / bundleCount
    val labelHeaderColor = getLabelHeaderColor(promoType)
    val lightColor = getBackgroundLightColor(promoType)
    var hasAnimated by remember { mutableStateOf(false) }

    // Trigger the animation once after the composable is first composed
    LaunchedEffect(hasAnimated) {
        hasAnimated = true
    }

    val animatedProgress by animateFloatAsState(
        targetValue = if (hasAnimated) progress else 0f,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = ""
    )
    Column(
        modifier = modifier
            .background(Color.w())
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics { a1(accessibilityHeaderText) }
    ) {
        PromoProgressLabel(label, labelHeaderColor, productCountToAdd)
        LinearProgressIndicator(
            progress = animatedProgress,
            color = labelHeaderColor,
            trackColor = lightColor,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clip(RoundedCornerShape(8.dp)),
        )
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
            .background(Color.w()),
        horizontalArrangement = Arrangement.l(),
        verticalAlignment = Alignment.q()
    ) {
        Text(
            text = label,
            color = textColor,
            style = appTypography.headerLabelStyle
        )
        PromoProgressProductToAdd(numberProductToAdd = productCountToAdd)
    }
}

@Composable
private fun PromoProgressProductToAdd(numberProductToAdd: Int) {
    Text(
        modifier = Modifier.padding(4.dp),
        text = pluralStringResource(R.plurals.basket_progress_discount, numberProductToAdd),
        style = appTypography.productToAddStyle,
        color = AppColors.productToAddText
    )
}

/******************
 * PREVIEWS
 */

@DesignPreview
@Composable
private fun NewBasketProgressOfferPreview() {
    BasketPromoProgressHeader(
        label = "3 éme offert",
        productCountToAdd = 1,
        bundleCount = 3,
        productInBasketQuantity = 2,
        promoType = PromoType.RI,
        accessibilityHeaderText = ""
    )
}
