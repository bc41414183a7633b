package com.raltetia.common.api

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * One downloaded font of a family: its file (named by its PostScript name), weight and style, and
 * its typeface once loaded.
 */
data class FontItem(
    val fontPostscriptName: String,
    val fontWeight: FontWeight,
    val fontStyle: FontStyle,
    val typeface: Typeface? = null,
)
