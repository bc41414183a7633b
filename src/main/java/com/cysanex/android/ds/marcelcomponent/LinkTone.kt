package com.cysanex.android.ds.marcelcomponent

import androidx.compose.ui.graphics.Color
import com.cysanex.android.ds.marcelcore.ColorPalette

/**
 * The colour of a Marcel text link, at rest and while pressed (the same brand blue as ButtonColor.MAIN).
 */
enum class LinkTone(val color: Color, val pressedColor: Color) {
    MAIN(color = ColorPalette.paletteColor86, pressedColor = ColorPalette.paletteColor85)
}
