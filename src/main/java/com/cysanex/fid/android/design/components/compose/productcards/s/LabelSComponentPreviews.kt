/*
 * Holds three LabelSComponent samples, one for each PromoType used here (PROMO, RD, TA). Each is
 * stored as a RowScope lambda, so it must run inside a Row. Only the PROMO sample turns the price
 * badge on.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Previews pour LabelSComponent.
 */
public object LabelSComponentPreviews {

    /**
     * This PROMO sample is the only one of the three that sets showPriceBadge to true.
     */
    public val promoBadgePreview: @Composable RowScope.() -> Unit = {
        LabelSComponent(
            text = "3 achetés = 1 offert",
            type = PromoType.PROMO,
            modifier = Modifier.padding(16.dp),
            showPriceBadge = true
        )
    }

    /**
     * This RD sample shows a percentage text with no price badge.
     */
    public val cashbackPreview: @Composable RowScope.() -> Unit = {
        LabelSComponent(
            text = "10% cagnottés",
            type = PromoType.RD,
            modifier = Modifier.padding(16.dp),
            showPriceBadge = false
        )
    }

    /**
     * This TA sample shows a plain text label with the price badge off.
     */
    public val catalogPreview: @Composable RowScope.() -> Unit = {
        LabelSComponent(
            text = "Vu en catalogue",
            type = PromoType.TA,
            modifier = Modifier.padding(16.dp),
            showPriceBadge = false
        )
    }
}
