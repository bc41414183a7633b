package com.cysanex.android.ds.marcelcomponent

import androidx.compose.ui.graphics.Color
import com.cysanex.android.ds.marcelcore.ColorPalette

/**
 * The colour of a Marcel button: the container (or outline and text) at rest, and while pressed.
 */
enum class ButtonColor(val defaultColor: Color, val pressedColor: Color) {
    MAIN(defaultColor = ColorPalette.paletteColor86, pressedColor = ColorPalette.paletteColor85)
}
