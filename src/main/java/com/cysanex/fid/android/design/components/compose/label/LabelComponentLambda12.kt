/*
 * Large promo label sample tagged "Promo", with colored turned off.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable

internal val promoLabel: @Composable () -> Unit = {
    labelLargePromo(
        promoTag = "Promo",
        colored = false
    )
}
