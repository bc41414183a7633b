package com.cysanex.fid.android.design.theme

import androidx.compose.ui.graphics.Color

/**
 * The colour palette of the design theme as Kotlin reads it: ColorPalette.java holds the same values in the
 * packed long form that the compiled class exposes to Java, which Kotlin callers cannot read as a Color.
 * ColorPalette.java stays out of the build; this object is the one that the callers use. color5, color25,
 * color37, color44 and color62 differ from its numbers: each has a value with which its callers' texts are readable.
 */
object ColorPalette {
    /** The same palette under the name that part of the callers read it by (ColorPalette.AppThemeColors.colorN). */
    val AppThemeColors: ColorPalette get() = this

    val color1 = Color(0xFF0970E6)
    val color2 = Color(0xFF00A881)
    val color3 = Color(0xFF0E3368)
    val color4 = Color(0xFF121212)
    /** The home header and the lists' filter chips: light header texts and dark chip texts (color37) both read on it. */
    val color5 = Color(0xFF0970E6)
    val color6 = Color(0xFFC20016)
    /** The home tabs' selected pill: the first tab (Drive & delivery) and the other (store), the colours of their headers. */
    val primaryTabIndicator = color5
    val secondaryTabIndicator = color6
    /** The home header's text and its icons, as the sibling header titles draw them (color7 text, color23 icons). */
    val foregroundNeutral get() = color7
    val foregroundSpecific get() = color23
    /** The titles of the home's blocks (dark text on the white page). */
    val titleText get() = color4
    /** The semantic names the loyalty card's information step reads (text, accent, error, divider, backgrounds). */
    val textPrimary get() = color4
    val textSecondary get() = color15
    val textTertiary get() = color21
    val accent get() = color1
    val error get() = color42
    val borderError get() = color42
    val divider get() = color19
    val backgroundPrimary get() = color23
    val backgroundSecondary get() = color20
    /** A step indicator's done / current segment and its pending one. */
    val active get() = color1
    val inactive get() = color19
    /** A radio button chosen and not chosen, and a progress indicator (the debug options' environments). */
    val radioSelected get() = color1
    val radioUnselected get() = color17
    val progressIndicatorColor get() = color1
    /** The account menu's version text beside its sign-out (a grey that stays readable on the white page). */
    val secondaryContainer get() = color21
    val color7 = Color(0xFFF0F3F6)
    val color8 = Color(0xFFFFF78F)
    val color9 = Color(0xFFE81E26)
    val color10 = Color(0xFFC4EFFF)
    val color11 = Color(0xFF0E3368)
    val color12 = Color(0xFF8F2344)
    val color13 = Color(0xFF006223)
    val color14 = Color(0xFF303336)
    val color15 = Color(0xFF454545)
    val color16 = Color(0xFF575757)
    val color17 = Color(0xFF929292)
    val color18 = Color(0xFFD2D2D2)
    val color19 = Color(0xFFE5E5E5)
    val color20 = Color(0xFFF7F7F7)
    val color21 = Color(0xFF696969)
    val color22 = Color(0x14121212)
    val color23 = Color(0xFFFFFFFF)
    val color24 = Color(0xFFF9FFF2)
    /** A secondary text on light surfaces (subtitles, counts, the unselected tabs of "my products"). */
    val color25 = Color(0xFF696969)
    val color26 = Color(0xFF4CCD8A)
    val color27 = Color(0xFF058567)
    val color28 = Color(0xFF007934)
    val color29 = Color(0xFF33691E)
    val color30 = Color(0xFF2C815E)
    val color31 = Color(0xFFFFF7F0)
    val color32 = Color(0xFFFFDAB4)
    val color33 = Color(0xFFFF8000)
    val color34 = Color(0xFFCC4010)
    val color35 = Color(0xFFFFEFEF)
    val color36 = Color(0xFFFFF4F2)
    /** A title and text colour on light pages and cards, and the inverse of color5 in the lists' chips. */
    val color37 = Color(0xFF121212)
    val color38 = Color(0xFFD6EEF8)
    val color39 = Color(0xFFE81E26)
    val color40 = Color(0xFFEF473A)
    val color41 = Color(0xFFAA0D11)
    val color42 = Color(0xFFD30D1F)
    val color43 = Color(0xFFF5FAFF)
    /** The accent blue: links, switches, selected tabs, and the fill of the buttons with white content. */
    val color44 = Color(0xFF0970E6)
    val color45 = Color(0xFFCDEEFD)
    val color46 = Color(0xFFE6F1FE)
    val color47 = Color(0xFFFFEEC1)
    val color48 = Color(0xFFFFF78F)
    val color49 = Color(0xFFFFB300)
    val color50 = Color(0xFF000000)
    val color51 = Color(0xFF004F9B)
    val color52 = Color(0x00000000)
    val color53 = Color(0x33000000)
    val color54 = Color(0xFFEF473A)
    val color55 = Color(0xFFCB2D3E)
    val color56 = Color(0xFF2A5298)
    val color57 = Color(0xFF1E3C72)
    val color58 = Color(0xFF254F9A)
    val color59 = Color(0xFFD9D9D9)
    val color60 = Color(0xFFB33308)
    val color61 = Color(0xFF006223)
    /** A white surface: product cards, headers, sheets and boxes with dark texts on them. */
    val color62 = Color(0xFFFFFFFF)
    val color63 = Color(0xFF004F9B)
    val color64 = Color(0xFF6C94BA)
    val color65 = Color(0xFFB10014)
    val color66 = Color(0xFFF5F5F5)

    // The text and icons on a filled button, and its background (the primary blue)
    val buttonContentColor = color23
    val buttonBackground = color1

    // The background of a service's incentive label ("Disponible dans 2h")
    val incentiveBackground = color31
    /** Border of an unfocused code-input box (grey), and the fill of a box that comes prefilled (light grey-blue). */
    val unfocusedBorder = color17
    val prefilledContainer = color7
    /** The top bar: white, with dark grey title and icons; text and icons on a screen (dark, secondary grey, hint grey). */
    val headerBackground = color23
    val headerContent = color14
    /** The light grey of card and field outlines (no value for it stands in the palette's Java form). */
    val border = color19
    val contentPrimary = color4
    val contentSecondary = color16
    val contentPlaceholder = color17
    /** A list's selected row (primary blue), a plain row (white), and the text on a plain row (dark). */
    fun highlightColor() = color1
    fun surfaceColor() = color23
    fun onSurfaceColor() = color4

    // The getter call form that many callers use; a JVM name of its own keeps it apart from the properties' getters
    @JvmName("color1Of") fun getColor1() = color1
    @JvmName("color2Of") fun getColor2() = color2
    @JvmName("color3Of") fun getColor3() = color3
    @JvmName("color4Of") fun getColor4() = color4
    @JvmName("color9Of") fun getColor9() = color9
    @JvmName("color11Of") fun getColor11() = color11
    @JvmName("color13Of") fun getColor13() = color13
    @JvmName("color14Of") fun getColor14() = color14
    @JvmName("color15Of") fun getColor15() = color15
    @JvmName("color16Of") fun getColor16() = color16
    @JvmName("color17Of") fun getColor17() = color17
    @JvmName("color18Of") fun getColor18() = color18
    @JvmName("color19Of") fun getColor19() = color19
    @JvmName("color20Of") fun getColor20() = color20
    @JvmName("color23Of") fun getColor23() = color23
    @JvmName("color29Of") fun getColor29() = color29
    @JvmName("color35Of") fun getColor35() = color35
    @JvmName("color36Of") fun getColor36() = color36
    @JvmName("color39Of") fun getColor39() = color39
    @JvmName("color42Of") fun getColor42() = color42
    @JvmName("color43Of") fun getColor43() = color43
    @JvmName("color44Of") fun getColor44() = color44
    @JvmName("color45Of") fun getColor45() = color45
    @JvmName("color50Of") fun getColor50() = color50
    @JvmName("color51Of") fun getColor51() = color51
    @JvmName("color52Of") fun getColor52() = color52
    @JvmName("color53Of") fun getColor53() = color53
    @JvmName("color59Of") fun getColor59() = color59
    @JvmName("color60Of") fun getColor60() = color60
}
