package com.cysanex.fid.android.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The sizes that components and screens read under their own names, taken from the Dimension tokens.
 */
object Dimens {
    val borderWidth: Dp = Dimension.borderWidth1
    val cornerRadius: Dp = Dimension.radiusL
    val horizontalSpacing: Dp = Dimension.spacingS
    val verticalSpacing: Dp = Dimension.spacingXS
    val spacing: Dp = Dimension.spacingXS
    val spacingS: Dp = Dimension.spacingS
    val spacerHeight: Dp = Dimension.spacingXS
    val paddingSmall: Dp = Dimension.spacingXS
    val paddingTop: Dp = Dimension.spacingS
    val paddingM: Dp = Dimension.spacingM
    val textSize: TextUnit = Dimension.fontSizeS
    val titleTextSize: TextUnit = Dimension.fontSizeL
    val subtitleTextSize: TextUnit = Dimension.fontSizeS
}
