package com.cysanex.android.ds.marcelcore

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.cysanex.android.ds.marcelcomponent.MarcelComponentResources

/**
 * The Kotlin form of the Marcel text styles (MarcelTypography.java and FontFamilies.java are compiled code that
 * builds TextStyle and Font through members Java source cannot call). Same family (Ubuntu bold 700 + regular 400),
 * sizes, weights and line heights as there; only the styles that the built components read.
 */
object MarcelTypography {
    private val fontFamily = FontFamily(
        Font(MarcelComponentResources.MarcelFonts.ubuntu_bold, FontWeight(700)),
        Font(MarcelComponentResources.MarcelFonts.ubuntu_regular, FontWeight(400))
    )

    val body16Bold = style(16, 24, 700)
    val body16Regular = style(16, 24, 400)
    val body16Light = style(16, 24, 400, TextDecoration.Underline)
    val label14Bold = style(14, 20, 700)
    val label14Regular = style(14, 20, 400)
    val label14Light = style(14, 20, 400, TextDecoration.Underline)
    val caption12Bold = style(12, 16, 700)
    val caption12Regular = style(12, 16, 400)
    val caption12Light = style(12, 16, 400, TextDecoration.Underline)
    val title20Bold = style(20, 24, 700)

    /** The Light styles are the underlined ones (the link's UNDERLINE type reads them). */
    private fun style(size: Int, lineHeight: Int, weight: Int, decoration: TextDecoration = TextDecoration.None) = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight(weight),
        fontSize = size.sp,
        lineHeight = lineHeight.sp,
        textDecoration = decoration
    )
}
