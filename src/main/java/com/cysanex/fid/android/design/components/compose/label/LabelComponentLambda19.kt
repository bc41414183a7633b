/*
 * Same promo label as promoLabel, but with colored set to true.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable

internal val coloredPromoLabel: @Composable () -> Unit = {
    labelLargePromo(
        promoTag = "Promo",
        colored = true
    )
}
