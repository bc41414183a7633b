/*
 * Defines the Material 3 text styles as top-level TextStyle values on a single Ubuntu FontFamily,
 * sized from Dimension's font scale, and assembles OneAppTypographyM3 from them. Most styles come
 * from the ubuntu helper, and the variants are copies of a base style with one field replaced, so
 * a change to a base carries into its variants except in the replaced field. Top-level values are
 * built once, in file order, so a style must stay above every style or Typography slot that reads
 * it.
 */
package com.cysanex.fid.android.design.theme.m3

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.Dimension.fontSizeL
import com.cysanex.fid.android.design.theme.Dimension.fontSizeM
import com.cysanex.fid.android.design.theme.Dimension.fontSizeS
import com.cysanex.fid.android.design.theme.Dimension.fontSizeXL
import com.cysanex.fid.android.design.theme.Dimension.fontSizeXS
import com.cysanex.fid.android.design.theme.Dimension.fontSizeXXL
import com.cysanex.fid.android.design.theme.Dimension.fontSizeXXS
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.core.R

/*
 * The Material 3 text styles of the design system. They take the sizes, weights and colours of the
 * Material 2 styles of ../Typography.kt, on the same Ubuntu font files as its ubuntuFonts.
 */
private val ubuntuFontsM3 = FontFamily(
    Font(R.font.ubuntu, FontWeight.Normal),
    Font(R.font.ubuntu_medium, FontWeight.Medium),
    Font(R.font.ubuntu_bold, FontWeight.Bold),
)

/**
 * Sets only family, size and weight; colour, line height and letter spacing stay unspecified, so a
 * Text takes its colour from the surrounding content colour unless the style or the call sets one.
 */
private fun ubuntu(size: androidx.compose.ui.unit.TextUnit, weight: FontWeight) =
    TextStyle(fontFamily = ubuntuFontsM3, fontSize = size, fontWeight = weight)

/**
 * Body sizes in the normal weight: body_xs on fontSizeXXS, body_s on fontSizeXS, body_m on
 * fontSizeS and body_l on fontSizeM.
 */
val body_xs = ubuntu(fontSizeXXS, FontWeight.Normal)
val body_s = ubuntu(fontSizeXS, FontWeight.Normal)
val body_m = ubuntu(fontSizeS, FontWeight.Normal)
val body_l = ubuntu(fontSizeM, FontWeight.Normal)
val body_l_bold = body_l.copy(fontWeight = FontWeight.Bold)

/**
 * bodyS and bodyM are the same objects as body_s and body_m. The Bold, Underline and LineThrough
 * forms each replace one field, so their size and family always follow the base.
 */
val bodyS = body_s
val bodySBold = body_s.copy(fontWeight = FontWeight.Bold)
val bodySUnderline = body_s.copy(textDecoration = TextDecoration.Underline)
val bodySLineThrough = body_s.copy(textDecoration = TextDecoration.LineThrough)
val bodyM = body_m
val bodyMBold = body_m.copy(fontWeight = FontWeight.Bold)
val bodyMUnderline = body_m.copy(textDecoration = TextDecoration.Underline)
val bodyMLineThrough = body_m.copy(textDecoration = TextDecoration.LineThrough)

/**
 * Same size and weight as body_s but a separate value; the typography uses it as labelMedium.
 */
val caption = ubuntu(fontSizeXS, FontWeight.Normal)

/**
 * Private, so callers reach it only through the typography's headlineLarge.
 */
private val title_h1 = ubuntu(fontSizeXXL, FontWeight.Medium)
val title_h2 = ubuntu(fontSizeXL, FontWeight.Medium)
val title_h3 = ubuntu(fontSizeL, FontWeight.Medium)
val title_h4 = ubuntu(fontSizeM, FontWeight.Medium)
val title_h5 = ubuntu(fontSizeS, FontWeight.Medium)
/**
 * title_xs and title_s fix their colour to primaryDark, so they ignore the surrounding content
 * colour. title_s_mainPrimary is title_s with only the colour changed.
 */
val title_xs = ubuntu(fontSizeS, FontWeight.Medium).copy(color = DsColor.primaryDark)
val title_s = ubuntu(fontSizeM, FontWeight.Medium).copy(color = DsColor.primaryDark)
val title_s_mainPrimary = title_s.copy(color = DsColor.mainPrimary)
val title_heavy_l = ubuntu(fontSizeXL, FontWeight.Bold)

/**
 * The button styles add 0.5 sp of letter spacing; button_s fills labelLarge, the slot that
 * Material 3 buttons read for their labels.
 */
val button_xs = ubuntu(fontSizeXS, FontWeight.Medium).copy(letterSpacing = 0.5.sp)
val button_s = ubuntu(fontSizeS, FontWeight.Medium).copy(letterSpacing = 0.5.sp)
val button_m = ubuntu(fontSizeM, FontWeight.Medium).copy(letterSpacing = 0.5.sp)

/**
 * Every mixin style carries primaryDark as its colour and so overrides the surrounding content
 * colour; only size and weight differ between them.
 */
val mixin_component_s_regular = ubuntu(fontSizeXS, FontWeight.Normal).copy(color = DsColor.primaryDark)
val mixin_component_s_bold = ubuntu(fontSizeXS, FontWeight.Bold).copy(color = DsColor.primaryDark)
val mixin_component_l_regular = ubuntu(fontSizeM, FontWeight.Normal).copy(color = DsColor.primaryDark)
val mixin_component_l_bold = ubuntu(fontSizeM, FontWeight.Bold).copy(color = DsColor.primaryDark)
val mixin_link_standalone_m = ubuntu(fontSizeS, FontWeight.Normal).copy(color = DsColor.primaryDark)
val mixin_link_standalone_l = ubuntu(fontSizeM, FontWeight.Normal).copy(color = DsColor.primaryDark)
val mixin_button_small = ubuntu(fontSizeS, FontWeight.Bold).copy(color = DsColor.primaryDark)
val mixin_button_medium = ubuntu(fontSizeM, FontWeight.Bold).copy(color = DsColor.primaryDark)

// The same styles under the capitalised names that part of the callers use
@get:JvmName("getBodyMCapitalised") val BodyM get() = bodyM
/**
 * Each capitalised alias needs its own JVM getter name, because BodyMBold's default getter would
 * clash with bodyMBold's in the same file class. Each read returns the existing style object.
 */
@get:JvmName("getBodyMBoldCapitalised") val BodyMBold get() = bodyMBold
@get:JvmName("getBody_mCapitalised") val Body_m get() = body_m
@get:JvmName("getBody_sCapitalised") val Body_s get() = body_s
@get:JvmName("getTitle_h3Capitalised") val Title_h3 get() = title_h3
@get:JvmName("getTitle_h4Capitalised") val Title_h4 get() = title_h4

/** The theme's Material 3 typography, built from the styles above. */
val OneAppTypographyM3 = Typography(
    displayMedium = body_xs, // the confirmation's action tiles: their two labels side by side, each on two lines
    displaySmall = body_m, // the body texts of the checkout summary's rows, the code input's message, the bags dialog
    headlineLarge = title_h1,
    headlineMedium = title_h2,
    headlineSmall = title_h3,
    titleLarge = title_h3,
    titleMedium = title_h4,
    titleSmall = title_h5,
    bodyLarge = body_l,
    bodyMedium = body_m,
    bodySmall = body_s,
    labelLarge = button_s,
    labelMedium = caption,
    labelSmall = body_xs,
)
