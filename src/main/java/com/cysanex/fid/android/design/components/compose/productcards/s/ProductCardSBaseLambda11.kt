/*
 * Renders a promo label in a Column with the fixed offer text "3 achetés = 1 offert". It uses
 * PromoType.PROMO and sets fillMaxWidth, so the label spans the full column width.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.offer.PromoType

object ProductCardSBaseLambda11 {
    @Composable
    fun ColumnScope.renderLabel() = LabelSComponent("3 achet\u00e9s = 1 offert", promoType = PromoType.PROMO, fillMaxWidth = true)
}
