/*
 * Holds fixed Dp values for widths, heights, corner radii, strokes, icon sizes, spacing and
 * padding, each a constant val read directly from the object with no computed or shared state.
 */
package com.cysanex.android.ds.marcelcore

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Object containing design-system measurement values (sizes, paddings, radii…).
 */
object MarcelMeasurements {

    val widthWide: Dp = 200.dp

    val widthMedium: Dp = 144.dp

    val heightLarge: Dp = 40.dp

    val heightXLarge: Dp = 48.dp

    val heightMedium: Dp = 32.dp

    val radiusSmall: Dp = 16.dp

    val radiusMedium: Dp = 24.dp

    val radiusLarge: Dp = 40.dp

    val radiusXSmall: Dp = 8.dp

    val radiusXLarge: Dp = 48.dp

    val strokeWidth: Dp = 4.dp

    val strokeThin: Dp = 2.dp

    val iconSizeMedium: Dp = 24.dp

    val iconSizeSmall: Dp = 16.dp

    /**
     * Sizes here don't follow the name order: spacingTiny is 12.dp, above spacingSmall at 8.dp, so
     * pick by value when changing layouts.
     */
    val spacingTiny: Dp = 12.dp
    val spacingXLarge: Dp = 32.dp
    val spacingMedium: Dp = 24.dp
    val spacingSmall: Dp = 8.dp

    val paddingLarge: Dp = 16.dp
    val paddingSmall: Dp = 8.dp
    val paddingXSmall: Dp = 4.dp

    val borderThin: Dp = 2.dp
}
