package com.cysanex.android.ds.marcelcore

import androidx.compose.ui.graphics.Color

/**
 * The Kotlin form of the Marcel palette (ColorPalette.java holds the same colours as packed longs, the form that
 * compiled code keeps, which Kotlin callers cannot read as Color). Only the entries that the built components read.
 * Channels as in ColorPalette.java.
 */
object ColorPalette {
    /** Brand blue, pressed (the darker entry of the 84-86 blue set). */
    val paletteColor85 = Color(0, 53, 105, 255)

    /** Brand blue (the main button colour). */
    val paletteColor86 = Color(0, 79, 155, 255)

    /** Link blue: the expand button's text and chevron. */
    val paletteColor89 = Color(9, 112, 230, 255)

    /** White: the text on filled buttons. */
    val paletteColor110 = Color(255, 255, 255, 255)

    /** Grey: the rating's review count without a link. */
    val paletteColor35 = Color(87, 87, 87, 255)

    /** Amber: the rating's stars. */
    val paletteColor107 = Color(255, 179, 0, 255)

    /** Red: the notification badge. */
    val paletteColor104 = Color(211, 13, 31, 255)

    /** Light blue: an information notice's background. */
    val paletteColor4 = Color(245, 250, 255, 255)

    /** Light red: a negative notice's background. */
    val paletteColor6 = Color(255, 239, 239, 255)

    /** Near black: a notice's title. */
    val paletteColor33 = Color(18, 18, 18, 255)

    /** Dark grey: a notice's description. */
    val paletteColor34 = Color(69, 69, 69, 255)

    /** White: the text and icons on a High notice. */
    val paletteColor36 = Color(255, 255, 255, 255)

    /** Near black: a Medium notice's close icon. */
    val paletteColor95 = Color(18, 18, 18, 255)

    /** White: the segmented control's track. */
    val paletteColor13 = Color(255, 255, 255, 255)
}
