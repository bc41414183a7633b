package com.cysanex.fid.android.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The design system's spacing, corner and text sizes under their second naming (space in dp, text on
 * the scale of Dimension's font sizes). Read either directly or through instance.
 */
object Dimension2 {
    val instance: Dimension2 get() = this

    val space2: Dp = 2.dp
    val space4: Dp = 4.dp
    val space8: Dp = 8.dp
    val space16: Dp = 16.dp
    val space24: Dp = 24.dp
    val space32: Dp = 32.dp

    /** The banners' gap between their text and image: after the text, and at the end of a Fill image or a placeholder. */
    val bannerTextEndSpace: Dp = 16.dp
    val fillImageSpace: Dp = 0.dp
    val placeHolderImageSpace: Dp = 16.dp

    val radius6: Dp = 6.dp
    val stroke8: Dp = 8.dp

    val textS: TextUnit = 12.sp
    val textM: TextUnit = 14.sp
    val textL: TextUnit = 16.sp
    val textXl: TextUnit = 20.sp
    val textXxl: TextUnit = 24.sp

    /** The loyalty balance of the header's card pill: its euros, and the cents set under the euro sign beside them. */
    val balanceFontSize: TextUnit = 20.sp
    val balanceCentsFontSize: TextUnit = 10.sp

    /** The labels' text size. */
    fun textSize(): TextUnit = textS
}
