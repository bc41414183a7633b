/*
 * Renders a small default price in a Column with the fixed text "37.95€" and two fixed boolean
 * flags passed by position to priceDefaultSmall.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.priceDefaultSmall

object ProductCardSBaseLambda12 {
    @Composable
    fun ColumnScope.renderPrice() = priceDefaultSmall("37.95\u20ac", false, true)
}
