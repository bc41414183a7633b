/*
 * Renders the unit-price composable with one fixed per-kilogram price string.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = {
    newPricePerUnit(pricePerUnit = "37,30€/KG")
}
