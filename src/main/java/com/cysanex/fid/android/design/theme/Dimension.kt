package com.cysanex.fid.android.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Spacing and sizing repeat the same 8, 16, 24, 32 and 40 dp steps but are separate tokens, so
 * changing one scale leaves the other as it is. Dp values keep their size on screen, while the sp
 * font and line-height values also scale with the user's font size setting.
 */
object Dimension {
    // spacing
    val spacingNone: Dp = 0.dp

    // spacing
    val spacingXXXS: Dp = 2.dp

    // spacing
    val spacingXXS: Dp = 4.dp

    // spacing
    val spacingXS: Dp = 8.dp

    // spacing
    val spacingS: Dp = 16.dp

    // spacing
    val spacingM: Dp = 24.dp

    // spacing
    val spacingL: Dp = 32.dp

    // spacing
    val spacingXL: Dp = 40.dp


    // sizing
    val sizingXS: Dp = 8.dp

    // sizing
    val sizingS: Dp = 16.dp

    // sizing
    val sizingM: Dp = 24.dp

    // sizing
    val sizingL: Dp = 32.dp

    // sizing
    val sizingXL: Dp = 40.dp

    // sizing
    val sizingXXL: Dp = 48.dp

    // elevation
    val elevation: Dp = 6.dp

    // radius
    val radiusS: Dp = 2.dp

    // radius
    val radiusM: Dp = 4.dp

    // radius
    val radiusL: Dp = 8.dp

    // radius
    val radiusXL: Dp = 24.dp

    // font size
    val fontSizeXXS: TextUnit = 10.sp

    // font size
    val fontSizeXS: TextUnit = 12.sp

    // font size
    val fontSizeS: TextUnit = 14.sp

    // font size
    val fontSizeM: TextUnit = 16.sp

    // font size
    val fontSizeL: TextUnit = 20.sp

    // font size
    val fontSizeXL: TextUnit = 24.sp

    // font size
    val fontSizeXXL: TextUnit = 28.sp

    // font size
    val fontSizeXXXL: TextUnit = 40.sp

    // border
    val borderWidth1: Dp = 1.dp
    val borderWidth2: Dp = 2.dp

    // line height
    val lineHeightS: TextUnit = 20.sp

    // text size, read through instance: each one step below the font size of the same name
    val textXs: TextUnit = fontSizeXXS
    val textS: TextUnit = fontSizeXS
    val textM: TextUnit = fontSizeS
    val textL: TextUnit = fontSizeM
    val textXl: TextUnit = fontSizeL
    val textXxl: TextUnit = fontSizeXL
    val textXxxl: TextUnit = fontSizeXXL

    val instance: Dimension get() = this
}
