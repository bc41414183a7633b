/*
 * Supplies a composable lambda that renders OrdersOfflineDetailsVignetteItem with a fixed,
 * explicitly typed list of two strings.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.runtime.Composable

internal val OrdersOfflineDetailsVignetteItemLambda: @Composable () -> Unit = {
    OrdersOfflineDetailsVignetteItem(
        vignettes = listOf<String>(
            "Opération PEUGEOT 6 Vignettes offertes",
            "Opération RENAULT 6 Vignettes offertes"
        )
    )
}
