/*
 * Defines the app's text styles on top of one font family built from three bundled font files. The
 * Typography value fills the standard Material slots once. Every extension property on Typography
 * is a getter that builds a fresh TextStyle on each read and ignores the slots of the instance it
 * is called on, so it returns the same style for any Typography. Sizes come from the Dimension
 * scale and fixed colors from DsColor, so changing a step there moves every style that uses it.
 * Styles without a color leave it unspecified, and the composable that draws the text supplies
 * one.
 */
package com.cysanex.fid.android.design.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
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

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration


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
 * h1 to h6 step down one size each, from XXL to XS, all in the medium weight. Slots not named
 * here, such as subtitle1 or body2, keep the library defaults and so do not use the ubuntu family.
 * The button slot's W500 is the same weight as FontWeight.Medium, so it resolves to the
 * ubuntu_medium file.
 */
val Typography = Typography(
    h1 = TextStyle(
        fontSize = fontSizeXXL,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    h2 = TextStyle(
        fontSize = fontSizeXL,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    h3 = TextStyle(
        fontSize = fontSizeL,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    h4 = TextStyle(
        fontSize = fontSizeM,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    h5 = TextStyle(
        fontSize = fontSizeS,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    h6 = TextStyle(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Medium,
        fontFamily = ubuntuFonts
    ),
    body1 = TextStyle(
        fontSize = fontSizeM, fontFamily = ubuntuFonts, fontWeight = FontWeight.Medium
    ),
    button = TextStyle(
        fontSize = fontSizeS, fontFamily = ubuntuFonts, fontWeight = FontWeight.W500
    ),
    caption = TextStyle(
        fontSize = fontSizeXS, fontFamily = ubuntuFonts, fontWeight = FontWeight.Normal
    ),
)

/**
 * Nothing is cached, so each read allocates a new TextStyle. Two reads compare equal by value, not
 * by identity.
 */
val Typography.body_xs
    get() = TextStyle(
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts
    )

/**
 * body_s sits one size step below body_m, which sits one below body_l.
 */
val Typography.body_s
    get() = TextStyle(
        fontSize = fontSizeXS,
        fontFamily = ubuntuFonts,
        fontWeight = FontWeight.Normal
    )

/**
 * body_m is the base that body_m_bold copies, so changing its size or family here also moves the
 * bold variant.
 */
val Typography.body_m
    get() = TextStyle(
        fontSize = fontSizeS,
        fontFamily = ubuntuFonts,
        fontWeight = FontWeight.Normal
    )

/**
 * body_l uses the same size as the body1 slot but the normal weight instead of medium, so the two
 * are not interchangeable.
 */
val Typography.body_l
    get() = TextStyle(
        fontSize = fontSizeM,
        fontFamily = ubuntuFonts,
        fontWeight = FontWeight.Normal
    )

/** The large body style under the Material 3 name that part of the material callers read. */
val Typography.bodyLarge get() = body_l

/**
 * copy keeps body_m's size and family and replaces only the weight, which loads ubuntu_bold.
 */
val Typography.body_m_bold
    get() = body_m.copy(
        fontWeight = FontWeight.Bold
    )

/**
 * body_l_bold follows body_l in the same way that body_m_bold follows body_m.
 */
val Typography.body_l_bold
    get() = body_l.copy(
        fontWeight = FontWeight.Bold
    )

/**
 * condition has the same size and weight as body_xs but carries the fixed grey10 color, which a
 * caller can still override by passing a color to the text.
 */
val Typography.condition
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.grey10
    )

/**
 * The four button sizes from XXS to M share weight W700, which is FontWeight.Bold and loads
 * ubuntu_bold. They also share a fixed 0.5 sp letter spacing and set no color.
 */
val Typography.button_xxs get() = TextStyle(fontSize = fontSizeXXS, fontWeight = FontWeight.W700, fontFamily = ubuntuFonts, letterSpacing = 0.5.sp)
val Typography.button_xs get() = TextStyle(fontSize = fontSizeXS, fontWeight = FontWeight.W700, fontFamily = ubuntuFonts, letterSpacing = 0.5.sp)
val Typography.button_s get() = TextStyle(fontSize = fontSizeS, fontWeight = FontWeight.W700, fontFamily = ubuntuFonts, letterSpacing = 0.5.sp)
/**
 * button_m is the largest step of this button scale and uses the M size.
 */
val Typography.button_m
    get() = TextStyle(
        fontSize = fontSizeM, fontWeight = FontWeight.W700, fontFamily = ubuntuFonts, letterSpacing = 0.5.sp)
// Mixins for body styles
val Typography.mixin_component_xs_grey
    get() = TextStyle(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts,
        color = DsColor.grey5
    )

/**
 * Despite the xs in its name, this style uses the XXS size step, the same as
 * mixin_component_xs_regular. The s variants below use XS.
 */
val Typography.mixin_component_xs_bold
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )

/**
 * mixin_component_xs_regular differs from mixin_component_xs_bold only in weight.
 */
val Typography.mixin_component_xs_regular
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark
    )


/**
 * The s, m and l component pairs follow the same pattern as xs, moving up one size step each: XS,
 * S and then M.
 */
val Typography.mixin_component_s_bold
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )

val Typography.mixin_component_s_regular
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark
    )

/**
 * mixin_component_s_extraLight matches mixin_component_s_regular except for the weight.
 */
val Typography.mixin_component_s_extraLight
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXS,
        fontWeight = FontWeight.ExtraLight,
        color = DsColor.primaryDark
    )

val Typography.mixin_component_m_regular
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark
    )

val Typography.mixin_component_m_bold
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )

/**
 * mixin_component_l_regular has the same size as body_l but adds the primaryDark color.
 */
val Typography.mixin_component_l_regular
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark
    )

/**
 * mixin_button_medium below has exactly these values, but as a separate getter, so editing one
 * leaves the other unchanged.
 */
val Typography.mixin_component_l_bold
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )

// Mixins for heading styles
val Typography.title_xs
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeS,
        fontWeight = FontWeight.Medium,
        color = DsColor.primaryDark
    )

/**
 * title_s has the same size and weight as the h4 slot but adds a fixed color.
 */
val Typography.title_s
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Medium,
        color = DsColor.primaryDark
    )

/**
 * title_xs_mainPrimary matches title_xs except that the color is mainPrimary instead of
 * primaryDark.
 */
val Typography.title_xs_mainPrimary
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeS,
        fontWeight = FontWeight.Medium,
        color = DsColor.mainPrimary
    )

/**
 * title_s_mainPrimary matches title_s except that the color is mainPrimary.
 */
val Typography.title_s_mainPrimary
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Medium,
        color = DsColor.mainPrimary
    )

/**
 * TextAlign.Left aligns to the left edge even in right-to-left layouts, unlike TextAlign.Start.
 */
val Typography.sponsored
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.grey20,
        textAlign = TextAlign.Left
    )

/**
 * subtitle uses the light weight with a fixed grey7 color.
 */
val Typography.subtitle
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Light,
        color = DsColor.grey7
    )

/**
 * bottom_sheet_title matches title_s_mainPrimary except that its weight is bold.
 */
val Typography.bottom_sheet_title
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Bold,
        color = DsColor.mainPrimary,
    )


/**
 * The standalone link styles carry no underline, which sets them apart from the inline and
 * underline variants further down.
 */
val Typography.mixin_link_standalone_l
    get() = TextStyle(
        fontSize = fontSizeM,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        fontFamily = ubuntuFonts
    )

val Typography.mixin_link_standalone_m
    get() = TextStyle(
        fontSize = fontSizeS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        fontFamily = ubuntuFonts
    )

val Typography.mixin_link_standalone_s
    get() = TextStyle(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        fontFamily = ubuntuFonts
    )

/**
 * mixin_link_standalone_xs is the smallest standalone link step and uses XXS.
 */
val Typography.mixin_link_standalone_xs
    get() = TextStyle(
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        fontFamily = ubuntuFonts
    )

/**
 * mixin_link_inline_l has the same values as mixin_link_standalone_underline_l, but the two are
 * separate getters, so a change to one is not seen through the other.
 */
val Typography.mixin_link_inline_l
    get() = TextStyle(
        fontSize = fontSizeM,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = TextDecoration.Underline,
        fontFamily = ubuntuFonts
    )

/**
 * Each underline step here matches its standalone step above with TextDecoration.Underline added.
 */
val Typography.mixin_link_standalone_underline_l
    get() = TextStyle(
        fontSize = fontSizeM,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = TextDecoration.Underline,
        fontFamily = ubuntuFonts
    )

val Typography.mixin_link_standalone_underline_m
    get() = TextStyle(
        fontSize = fontSizeS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = TextDecoration.Underline,
        fontFamily = ubuntuFonts
    )

val Typography.mixin_link_standalone_underline_s
    get() = TextStyle(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = TextDecoration.Underline,
        fontFamily = ubuntuFonts
    )

/**
 * mixin_link_standalone_underline_xs has no inline counterpart at the XXS size.
 */
val Typography.mixin_link_standalone_underline_xs
    get() = TextStyle(
        fontSize = fontSizeXXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = TextDecoration.Underline,
        fontFamily = ubuntuFonts
    )

/**
 * mixin_link_inline_m has the same values as mixin_link_standalone_underline_m.
 */
val Typography.mixin_link_inline_m
    get() = TextStyle(
        fontSize = fontSizeS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = TextDecoration.Underline,
        fontFamily = ubuntuFonts
    )

/**
 * In this inline set, caption is the XS step, so mixin_link_inline_caption matches
 * mixin_link_standalone_underline_s.
 */
val Typography.mixin_link_inline_caption
    get() = TextStyle(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Normal,
        color = DsColor.primaryDark,
        textDecoration = TextDecoration.Underline,
        fontFamily = ubuntuFonts
    )

/**
 * The bold inline links repeat the l, m and caption inline steps with only the weight changed to
 * bold.
 */
val Typography.mixin_link_inline_l_bold
    get() = TextStyle(
        fontSize = fontSizeM,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark,
        textDecoration = TextDecoration.Underline,
        fontFamily = ubuntuFonts
    )

val Typography.mixin_link_inline_m_bold
    get() = TextStyle(
        fontSize = fontSizeS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark,
        textDecoration = TextDecoration.Underline,
        fontFamily = ubuntuFonts
    )

val Typography.mixin_link_inline_caption_bold
    get() = TextStyle(
        fontSize = fontSizeXS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark,
        textDecoration = TextDecoration.Underline,
        fontFamily = ubuntuFonts
    )

// Mixins for button styles
val Typography.mixin_button_small
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeS,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )

/**
 * mixin_button_medium sits one size step above mixin_button_small, at M instead of S, with the
 * same bold weight and primaryDark color.
 */
val Typography.mixin_button_medium
    get() = TextStyle(
        fontFamily = ubuntuFonts,
        fontSize = fontSizeM,
        fontWeight = FontWeight.Bold,
        color = DsColor.primaryDark
    )
