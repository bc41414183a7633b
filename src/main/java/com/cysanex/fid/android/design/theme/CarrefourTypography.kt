package com.cysanex.fid.android.design.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import com.cysanex.fid.android.design.R

/**
 * Only Normal, Medium and Bold have font files here. Styles that ask for SemiBold, ExtraBold or
 * Light get a registered file in their place, chosen by Compose's font matching.
 */
val fontFamily = FontFamily(
    Font(R.font.ubuntu, FontWeight.Normal),
    Font(R.font.ubuntu_medium, FontWeight.Medium),
    Font(R.font.ubuntu_bold, FontWeight.Bold)
)

/**
 * Built once, when this file's top-level values are first initialised, so Dimension.instance sizes
 * are read a single time. Slots not passed here (body2, subtitle1, subtitle2, overline) keep
 * Material's defaults, which use FontFamily.Default rather than this font family.
 */
val typography = Typography(
    h1 = TextStyle(
        fontSize = Dimension.instance.textXxxl,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    ),
    h2 = TextStyle(
        fontSize = Dimension.instance.textXxl,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    ),
    h3 = TextStyle(
        fontSize = Dimension.instance.textXl,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    ),
    h4 = TextStyle(
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    ),
    h5 = TextStyle(
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    ),
    h6 = TextStyle(
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    ),
    body1 = TextStyle(
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    ),
    button = TextStyle(
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily
    ),
    caption = TextStyle(
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )
)

/**
 * Each of these getters builds a new TextStyle on every access and reads Dimension.instance and
 * ColorPalette at that moment. None of them uses the receiver, so they return the same style
 * whichever Typography instance they are called on, including a themed MaterialTheme.typography.
 * An explicit TextDecoration.None replaces an underline or strikethrough when this style is merged
 * over one; styles without this field let an inherited decoration through.
 */
val Typography.titleStyleRegular
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.None,
    )

val Typography.titleStyleMedium
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.None,
    )

val Typography.titleStyleBold
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.None,
    )

val Typography.bodyStyleRegular
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )

val Typography.bodyStyleMedium
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )

val Typography.bodyStyleSmall
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )

val Typography.labelStyleRegular
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.None,
    )

val Typography.labelStyleMedium
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.None,
    )

val Typography.labelStyleBold
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.None,
    )
val Typography.captionStyleRegular
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textXs,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.None,
    )

val Typography.captionStyleMedium
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textXs,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )

/**
 * Centered alignment only takes effect when the text has a width larger than its content, such as
 * under fillMaxWidth.
 */
val Typography.overlineStyleRegular
    get() = TextStyle(
        color = ColorPalette.color17,
        fontSize = Dimension.instance.textXs,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
    )

val Typography.buttonStyleRegular
    get() = TextStyle(
        color = ColorPalette.color15,
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily,
    )

val Typography.buttonStyleMedium
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    )

val Typography.buttonStyleBold
    get() = TextStyle(
        color = ColorPalette.color4,
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    )

val Typography.headlineStyleRegular
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
    )

val Typography.headlineStyleMedium
    get() = TextStyle(
        color = ColorPalette.color4,
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    )

/**
 * No color is set, so it stays unspecified and the colour comes from the caller or the surrounding
 * content colour.
 */
val Typography.displayStyleLarge
    get() = TextStyle(
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )

/**
 * Derived through copy, so any change to displayStyleLarge's size, family or colour carries over
 * here; only the weight differs.
 */
val Typography.displayStyleLargeBold
    get() = displayStyleLarge.copy(fontWeight = FontWeight.Bold)

val Typography.displayStyleMedium
    get() = TextStyle(
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )
/**
 * Follows displayStyleMedium in the same way, changing only the weight.
 */
val Typography.displayStyleMediumBold
    get() = displayStyleMedium.copy(fontWeight = FontWeight.Bold)

val Typography.displayStyleSmall
    get() = TextStyle(
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )

val Typography.displayStyleSmallBold
    get() = TextStyle(
        fontSize = Dimension.instance.textXs,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )

val Typography.subtitleStyleRegular
    get() = TextStyle(
        color = ColorPalette.color4,
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )

/**
 * letterSpacing in em scales with the font size: at 16sp text, 0.5.em adds 8sp between letters.
 * These subtitle styles and quoteStyle set no colour.
 */
val Typography.subtitleStyleBold
    get() = TextStyle(
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Light,
        letterSpacing = 0.5.em,
        fontFamily = fontFamily,
    )

val Typography.subtitleStyleMedium
    get() = TextStyle(
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Light,
        letterSpacing = 0.5.em,
        fontFamily = fontFamily,
    )

val Typography.subtitleStyleSmall
    get() = TextStyle(
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.Light,
        letterSpacing = 0.5.em,
        fontFamily = fontFamily,
    )

val Typography.quoteStyle
    get() = TextStyle(
        fontSize = Dimension.instance.textXs,
        fontWeight = FontWeight.Light,
        letterSpacing = 0.5.em,
        fontFamily = fontFamily,
    )

val Typography.counterStyle
    get() = TextStyle(
        color = ColorPalette.color16,
        fontSize = Dimension.instance.textXs,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )

val Typography.tagStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )

val Typography.hintStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )

val Typography.errorStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )

val Typography.helperStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )

val Typography.priceStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )

val Typography.oldPriceStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textM,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )

val Typography.promoStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )
val Typography.badgeStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )


val Typography.linkStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textXs,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )

val Typography.chipStyle
    get() = TextStyle(
        color = ColorPalette.color14,
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )

val Typography.menuStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textXs,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )

val Typography.navStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.None
    )

val Typography.tabStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textS,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.None
    )
val Typography.toolbarStyle
    get() = TextStyle(
        color = ColorPalette.color3,
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.None
    )
