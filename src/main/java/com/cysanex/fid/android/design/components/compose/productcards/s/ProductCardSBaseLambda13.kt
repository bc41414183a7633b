/*
 * Renders the S-size product card button in a Column; unlike the Style(5, 10) variant, it passes
 * Style(0, 10).
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ProductCardSBaseLambda13 {
    @Composable
    fun ColumnScope.renderButton()
            = productCardButtonSComponent(size = ProductCardButtonSize.Style(0, 10))
}
