package com.cysanex.fid.android.design.theme

import androidx.compose.material.Typography as rj
import androidx.compose.ui.text.TextStyle as x3_2
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.core.R
import com.cysanex.fid.android.design.theme.Dimension.fontSizeL
import com.cysanex.fid.android.design.theme.Dimension.fontSizeM
import com.cysanex.fid.android.design.theme.Dimension.fontSizeS
import com.cysanex.fid.android.design.theme.Dimension.fontSizeXL
import com.cysanex.fid.android.design.theme.Dimension.fontSizeXS
import com.cysanex.fid.android.design.theme.Dimension.fontSizeXXL
import com.cysanex.fid.android.design.theme.Dimension.fontSizeXXS

import androidx.compose.ui.text.style.TextAlign as i_2
import androidx.compose.ui.text.style.TextDecoration as j_2


/**
 * Each entry pairs a font resource with a weight value. The styles below pick their weight with
 * the same FontWeight values, so adding a weight here means using that call in a style.
 */
val ubuntuFonts: FontFamily = FontFamily(
    Font(
        R.font.ubuntu,
        FontWeight.Normal,
    ),
    Font(
        R.font.ubuntu_medium,
        FontWeight.Medium
    ),
    Font(
        R.font.ubuntu_bold,
        FontWeight.Bold
    ))

/**
 * This is built once, when the file is first loaded. Every extension property below is a getter
 * instead, so each read builds a new style object.
 */
val Typography = rj(
    h1 = x3_2(
        fontSize = fontSizeXXL,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    h2 = x3_2(
        fontSize = fontSizeXL,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    h3 = x3_2(
        fontSize = fontSizeL,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    h4 = x3_2(
        fontSize = fontSizeM,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    h5 = x3_2(
        fontSize = fontSizeS,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    h6 = x3_2(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    body1 = x3_2(
        fontSize = fontSizeM, fontFamily = ubuntuFonts, fontWeight = FontWeight.Medium
    ),
    button = x3_2(
        fontSize = fontSizeS, fontFamily = ubuntuFonts, fontWeight = FontWeight.W500
    ),
    caption = x3_2(
        fontSize = fontSizeXS, fontFamily = ubuntuFonts, fontWeight = FontWeight.Normal
    ),
)

/**
 * The receiver is never read, so every instance returns the same style; it only scopes the name.
 * The body sizes go up one step each: body_xs uses XXS, body_s XS, body_m S and body_l M. All four
 * use the same weight as caption.
 */
val rj.body_xs
    get() = x3_2(
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts
    )

val rj.body_s
    get() = x3_2(
        fontSize = fontSizeXS,
        fontFamily = ubuntuFonts,
        fontWeight = FontWeight.Normal
    )

val rj.body_m
    get() = x3_2(
        fontSize = fontSizeS,
        fontFamily = ubuntuFonts,
        fontWeight = FontWeight.Normal
    )

val rj.body_l
    get() = x3_2(
        fontSize = fontSizeM,
        fontFamily = ubuntuFonts,
        fontWeight = FontWeight.Normal
    )

/** The large body style under the Material 3 name that part of the material callers read. */
val rj.bodyLarge get() = body_l

/**
 * Reads body_m on every access, so a change to body_m's size or family carries over here. Only the
 * weight is passed.
 */
val rj.body_m_bold
    get() = body_m.copy(
        fontWeight = FontWeight.Bold
    )

/**
 * Reads body_l on every access, so it follows body_l's size and family.
 */
val rj.body_l_bold
    get() = body_l.copy(
        fontWeight = FontWeight.Bold
    )

/**
 * Same size and weight as body_xs, with grey10 added as the color.
 */
val rj.condition
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.grey10
    )

/**
 * All four button sizes share the 0.5 letterSpacing and the same weight. Change the spacing in all
 * four together, or the sizes will stop matching each other.
 */
val rj.button_xxs get() = x3_2(fontSize = fontSizeXXS, fontWeight = FontWeight.W700, fontFamily = ubuntuFonts, letterSpacing = 0.5.sp)
val rj.button_xs get() = x3_2(fontSize = fontSizeXS, fontWeight = FontWeight.W700, fontFamily = ubuntuFonts, letterSpacing = 0.5.sp)
val rj.button_s get() = x3_2(fontSize = fontSizeS, fontWeight = FontWeight.W700, fontFamily = ubuntuFonts, letterSpacing = 0.5.sp)
val rj.button_m
    get() = x3_2(
        fontSize = fontSizeM, fontWeight = FontWeight.W700, fontFamily = ubuntuFonts, letterSpacing = 0.5.sp)
// Mixins for body styles
val rj.mixin_component_xs_grey
    get() = x3_2(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts,
        color = DsColor.grey5
    )

val rj.mixin_component_xs_bold
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )

val rj.mixin_component_xs_regular
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark
    )


val rj.mixin_component_s_bold
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )

val rj.mixin_component_s_regular
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark
    )

val rj.mixin_component_s_extraLight
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXS,
        fontWeight = FontWeight.ExtraLight,
        color = DsColor.primaryDark
    )

val rj.mixin_component_m_regular
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark
    )

val rj.mixin_component_m_bold
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )

val rj.mixin_component_l_regular
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark
    )

val rj.mixin_component_l_bold
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )

// Mixins for heading styles
val rj.title_xs
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeS,
        fontWeight = FontWeight.Medium,
        color = DsColor.primaryDark
    )

val rj.title_s
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Medium,
        color = DsColor.primaryDark
    )

/**
 * Same values as title_xs except the color.
 */
val rj.title_xs_mainPrimary
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeS,
        fontWeight = FontWeight.Medium,
        color = DsColor.mainPrimary
    )

/**
 * Same values as title_s except the color.
 */
val rj.title_s_mainPrimary
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Medium,
        color = DsColor.mainPrimary
    )

val rj.sponsored
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.grey20,
        textAlign = i_2.Left
    )

val rj.subtitle
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Light,
        color = DsColor.grey7
    )

/**
 * Same size and weight as mixin_component_l_bold, but uses mainPrimary as the color instead of
 * primaryDark.
 */
val rj.bottom_sheet_title
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Bold,
        color = DsColor.mainPrimary,
    )


val rj.mixin_link_standalone_l
    get() = x3_2(
        fontSize = fontSizeM,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        fontFamily = ubuntuFonts
    )

val rj.mixin_link_standalone_m
    get() = x3_2(
        fontSize = fontSizeS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        fontFamily = ubuntuFonts
    )

val rj.mixin_link_standalone_s
    get() = x3_2(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        fontFamily = ubuntuFonts
    )

val rj.mixin_link_standalone_xs
    get() = x3_2(
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        fontFamily = ubuntuFonts
    )

/**
 * Its values match mixin_link_standalone_underline_l exactly. The two are separate objects, so
 * editing one leaves the other unchanged.
 */
val rj.mixin_link_inline_l
    get() = x3_2(
        fontSize = fontSizeM,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = j_2.Underline,
        fontFamily = ubuntuFonts
    )

val rj.mixin_link_standalone_underline_l
    get() = x3_2(
        fontSize = fontSizeM,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = j_2.Underline,
        fontFamily = ubuntuFonts
    )

val rj.mixin_link_standalone_underline_m
    get() = x3_2(
        fontSize = fontSizeS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = j_2.Underline,
        fontFamily = ubuntuFonts
    )

val rj.mixin_link_standalone_underline_s
    get() = x3_2(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = j_2.Underline,
        fontFamily = ubuntuFonts
    )

val rj.mixin_link_standalone_underline_xs
    get() = x3_2(
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = j_2.Underline,
        fontFamily = ubuntuFonts
    )

/**
 * Its values match mixin_link_standalone_underline_m exactly. Edits are not shared between the
 * two.
 */
val rj.mixin_link_inline_m
    get() = x3_2(
        fontSize = fontSizeS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = j_2.Underline,
        fontFamily = ubuntuFonts
    )

/**
 * Its values match mixin_link_standalone_underline_s exactly (XS size). Edits are not shared
 * between the two.
 */
val rj.mixin_link_inline_caption
    get() = x3_2(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = j_2.Underline,
        fontFamily = ubuntuFonts
    )

val rj.mixin_link_inline_l_bold
    get() = x3_2(
        fontSize = fontSizeM,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark,
        textDecoration = j_2.Underline,
        fontFamily = ubuntuFonts
    )

val rj.mixin_link_inline_m_bold
    get() = x3_2(
        fontSize = fontSizeS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark,
        textDecoration = j_2.Underline,
        fontFamily = ubuntuFonts
    )

val rj.mixin_link_inline_caption_bold
    get() = x3_2(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark,
        textDecoration = j_2.Underline,
        fontFamily = ubuntuFonts
    )

// Mixins for button styles
val rj.mixin_button_small
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )

/**
 * Its values match mixin_component_l_bold. mixin_button_small likewise matches
 * mixin_component_m_bold. Keep each pair in step by hand if they must look the same.
 */
val rj.mixin_button_medium
    get() = x3_2(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )
