package com.cysanex.android.ds.marcelcomponent

import androidx.compose.ui.graphics.Color
import com.cysanex.android.ds.marcelcore.ColorPalette

/**
 * The colours of a Marcel badge (BadgeComponent's badgeComponentType): its shape's fill and its count's colour.
 */
enum class BadgeComponentStatus(val containerColor: Color, val contentColor: Color) {
    DEFAULT(containerColor = ColorPalette.paletteColor104, contentColor = ColorPalette.paletteColor110)
}
