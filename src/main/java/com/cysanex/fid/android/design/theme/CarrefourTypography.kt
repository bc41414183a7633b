/*
 * Defines the app's Jetpack Compose text styles: one font family built from three font resources,
 * a Material Typography whose given slots all use that family, and many more named styles added as
 * extension properties on Typography. Sizes come from Dimension.instance and colors from
 * ColorPalette, and both are read each time a style getter runs, so no style object is cached. The
 * extension getters never read the Typography they are called on, so every Typography instance
 * yields the same styles. Top-level functions and the object at the end expose these styles in
 * other call forms, some swapping in a caller's font family, and two type aliases give that object
 * further names.
 */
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
 * Holds only Normal, Medium and Bold faces, so a style asking for another weight gets the nearest
 * of these three when the font is matched. For example, SemiBold in the button slot and ExtraBold
 * in buttonStyleRegular both render with the Bold file, and Light in the subtitle styles renders
 * with the Normal file.
 */
val fontFamily = FontFamily(
    Font(R.font.ubuntu, FontWeight.Normal),
    Font(R.font.ubuntu_medium, FontWeight.Medium),
    Font(R.font.ubuntu_bold, FontWeight.Bold)
)

/**
 * Material slots not given here, such as body2, subtitle1, subtitle2 and overline, keep the
 * library's defaults and so do not use this font family. The given slots set no color, so their
 * text color comes from the surrounding content color.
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
 * Each extension getter has no backing field, so every read builds a fresh TextStyle from the
 * current Dimension.instance and ColorPalette values. Setting textDecoration to None is a
 * specified value, so merging this style onto an underlined style removes the underline instead of
 * keeping it.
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

/**
 * Unlike the title styles, no textDecoration is set here, so when this style is merged onto
 * another, the other style's decoration survives.
 */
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
/**
 * Keeps decoration at None, while captionStyleMedium below leaves it unset; apart from that, the
 * two differ in nothing shown.
 */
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
 * Centering only shows where the text's layout box is wider than the text itself; in a
 * wrap-content box the alignment has no visible effect.
 */
val Typography.overlineStyleRegular
    get() = TextStyle(
        color = ColorPalette.color17,
        fontSize = Dimension.instance.textXs,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
    )

/**
 * Asks for ExtraBold, which this family lacks, so it draws with the Bold face, like tabStyle, at a
 * different size and color.
 */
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
 * Sets no color, so text drawn with it takes the color of whatever style it is merged onto or the
 * composable's default content color.
 */
val Typography.displayStyleLarge
    get() = TextStyle(
        fontSize = Dimension.instance.textL,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
    )

/**
 * Built from a freshly read displayStyleLarge, so it has that style's textL size and no color,
 * with only the weight raised to Bold; changing displayStyleLarge changes this style too.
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
 * Same pattern as displayStyleLargeBold: the textM style with its weight raised to Bold, and still
 * no color.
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
 * Letter spacing in em scales with the font size: with a 16sp text size, 0.5em adds 8sp between
 * letters, and the same 0.5em in subtitleStyleSmall gives less space because textS is smaller.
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

/**
 * Has no color, so when quoteStyle in the object merges it onto a base style, the base's color is
 * kept while size, weight, spacing and family are replaced.
 */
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

/**
 * Sets color3, so when promoStyle in the object merges it onto a base style, the base's color is
 * replaced as well as its size, weight and family.
 */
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

/**
 * The same styles in the call form that many screens use: the style read from the Typography handed in.
 */
fun bodyStyleRegular(typography: Typography): TextStyle = typography.bodyStyleRegular
/**
 * These wrappers only read the property from the Typography passed in; because the getters ignore
 * that receiver, passing a different Typography yields the same style.
 */
fun bodyStyleMedium(typography: Typography): TextStyle = typography.bodyStyleMedium
fun buttonStyleBold(typography: Typography): TextStyle = typography.buttonStyleBold
fun displayStyleLarge(typography: Typography): TextStyle = typography.displayStyleLarge
fun displayStyleMedium(typography: Typography): TextStyle = typography.displayStyleMedium
fun displayStyleMediumBold(typography: Typography): TextStyle = typography.displayStyleMediumBold
fun subtitleStyleBold(typography: Typography): TextStyle = typography.subtitleStyleBold
fun subtitleStyleMedium(typography: Typography): TextStyle = typography.subtitleStyleMedium
fun hintStyle(typography: Typography): TextStyle = typography.hintStyle
fun helperStyle(typography: Typography): TextStyle = typography.helperStyle

/**
 * The label of a small button: the medium button style at the small button's text size.
 */
fun smallButtonTextStyle(typography: Typography): TextStyle =
    typography.buttonStyleMedium.copy(fontSize = Dimension.instance.textM)

/**
 * The styles above as its callers name them: CarrefourTypography.fontFamily, or a style read from the
 * Typography handed in (the default one when none is), or the same style in another font family.
 */
object CarrefourTypography {
    // The full package path is needed; an unqualified fontFamily here would name this property
    // itself, so the getter would call itself until the stack overflows.
    val fontFamily: FontFamily get() = com.cysanex.fid.android.design.theme.fontFamily
    val defaultFontFamily: FontFamily get() = fontFamily
    /** The body text's font family, under the token name the home header reads. */
    val Body2: FontFamily get() = fontFamily
    // Qualified for the same reason as fontFamily above; it returns the single top-level
    // Typography, so every alias of this object hands out that one instance.
    val typography: Typography get() = com.cysanex.fid.android.design.theme.typography
    fun typography(): Typography = typography
    // The type is inferred from the Dimension field, and the value is read again on each access
    // rather than stored when the object is created.
    val bodyFontSize get() = Dimension.instance.textM
    val titleFontSize get() = Dimension.instance.textL

    // The fontFamily property's getter already compiles to a JVM method named getFontFamily with
    // no parameters, so without this renaming the two would clash; Kotlin callers still write
    // getFontFamily().
    @JvmName("fontFamilyOf")
    fun getFontFamily(): FontFamily = fontFamily
    fun defaultFont(): FontFamily = fontFamily
    fun getDefaultFont(): FontFamily = fontFamily
    fun labelFont(): FontFamily = fontFamily
    // Only the family is specified, so merging this style onto another changes nothing but the
    // family, and every other attribute stays unspecified.
    fun baseTextStyle(): TextStyle = TextStyle(fontFamily = fontFamily)

    // Returns labelStyleMedium with only the family replaced: color3, textM, Normal weight and no
    // decoration stay.
    fun textStyle(font: FontFamily): TextStyle = typography.labelStyleMedium.copy(fontFamily = font)
    fun smallStyle(font: FontFamily): TextStyle = typography.bodyStyleSmall.copy(fontFamily = font)
    fun mediumStyle(font: FontFamily): TextStyle = typography.bodyStyleMedium.copy(fontFamily = font)
    // merge lets every attribute specified in quoteStyle win over the base, so only attributes
    // quoteStyle leaves unspecified, such as color, come from the base.
    fun quoteStyle(base: TextStyle): TextStyle = base.merge(typography.quoteStyle)
    fun labelStyle(): TextStyle = typography.labelStyleMedium
    fun promoStyle(base: TextStyle): TextStyle = base.merge(typography.promoStyle)

    fun errorStyle(font: FontFamily): TextStyle = typography.errorStyle.copy(fontFamily = font)
    fun helperStyle(font: FontFamily): TextStyle = typography.helperStyle.copy(fontFamily = font)
    // The parameter named fontFamily shadows the object's property, so the copy uses the caller's
    // family, not the default one.
    fun priceStyle(fontFamily: FontFamily): TextStyle = typography.priceStyle.copy(fontFamily = fontFamily)
    // Overloads bodyStyleMedium(typography) below; a FontFamily argument picks this one, while a
    // call with no argument picks the Typography overload with its default.
    fun bodyStyleMedium(font: FontFamily): TextStyle = typography.bodyStyleMedium.copy(fontFamily = font)
    // Overloads displayStyleSmall(typography) below, chosen the same way by argument type.
    fun displayStyleSmall(font: FontFamily): TextStyle = typography.displayStyleSmall.copy(fontFamily = font)

    // The parameter shadows the property, which is why the default is written this.typography. The
    // extension getters ignore their receiver, so the argument does not change the result, and
    // callers can omit it.
    fun bodyStyleRegular(typography: Typography = this.typography) = typography.bodyStyleRegular
    fun bodyStyleMedium(typography: Typography = this.typography) = typography.bodyStyleMedium
    fun buttonStyleMedium(typography: Typography = this.typography) = typography.buttonStyleMedium
    fun tagStyle(typography: Typography = this.typography) = typography.tagStyle
    fun badgeStyle(typography: Typography = this.typography) = typography.badgeStyle
    fun displayStyleLarge(typography: Typography = this.typography) = typography.displayStyleLarge
    fun displayStyleMedium(typography: Typography = this.typography) = typography.displayStyleMedium
    fun displayStyleMediumBold(typography: Typography = this.typography) = typography.displayStyleMediumBold
    fun displayStyleSmall(typography: Typography = this.typography) = typography.displayStyleSmall
    // Returns the textXs, Normal-weight style defined above, the same in any Typography passed.
    fun displayStyleSmallBold(typography: Typography = this.typography) = typography.displayStyleSmallBold
    fun subtitleStyleBold(typography: Typography = this.typography) = typography.subtitleStyleBold
    fun subtitleStyleMedium(typography: Typography = this.typography) = typography.subtitleStyleMedium
    fun subtitleStyleSmall(typography: Typography = this.typography) = typography.subtitleStyleSmall
}

/**
 * The same styles under the name that some components give them.
 */
typealias DesignTypography = CarrefourTypography

/** The same styles under the name that other components give them. */
typealias AppTypography = CarrefourTypography
