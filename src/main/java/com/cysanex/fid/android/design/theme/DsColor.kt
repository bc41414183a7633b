/*
 * Holds the design system's named colours as Compose Color values built from 0xAARRGGBB literals,
 * plus three colour lists for gradients and a set of capitalised aliases. Every entry is a val of
 * a Kotlin object, so all of them are built once, in declaration order, when the object is first
 * read. The Material 2 theme in OneAppTheme.kt and the Material 3 text styles in m3/Type.kt read
 * several of these fields, and other callers read them directly. Many names share one value but
 * hold separate literals, so editing one literal changes only that field and the capitalised alias
 * that reads it.
 */
package com.cysanex.fid.android.design.theme

import androidx.compose.ui.graphics.Color

/**
 * The design-system palette as Kotlin reads it: DsColor.java holds the same values in the packed
 * long form that the compiled class exposes to Java, which Kotlin callers cannot read as a Color.
 * DsColor.java stays out of the build; this object is the one that the callers use.
 */
object DsColor {
    /**
     * The Material 2 theme's primary colour; the Primary alias below reads this field.
     */
    val primary = Color(0xFF0970E6)
    val primaryAlternative = Color(0xFF00A881)
    /**
     * The Material 2 primaryVariant, and the fixed colour of title_xs, title_s and every mixin
     * style in m3/Type.kt. The field loyalty holds the same value as a separate literal.
     */
    val primaryDark = Color(0xFF0E3368)
    val primaryHover = Color(0xFF004E9B)
    /**
     * The Material 2 onBackground and onSurface colour, and the colour of title_s_mainPrimary.
     */
    val mainPrimary = Color(0xFF121212)
    val brandBlue = Color(0xFF254F9A)
    val brandRed = Color(0xFFC20016)
    val brandWhite = Color(0xFFF0F3F6)
    val promotionBackground = Color(0xFFFFF78F)
    /**
     * Same value as redPigment, but the Material 2 error colour reads redPigment, so changing the
     * error tint means editing redPigment, not this field.
     */
    val promotion = Color(0xFFE81E26)
    val loyaltyBackground = Color(0xFFC4EFFF)
    val loyaltyDarkBlue = Color(0xFF283583)
    val loyalty = Color(0xFF0E3368)
    val marketplace = Color(0xFF8F2344)
    val greenSuccess = Color(0xFF006223)
    val loyaltyCarouselDotActive = Color(0xFFB6DEF0)
    val loyaltyCarouselStickersCardBackground = Color(0xFF4F3BA1)
    val loyaltyBlue = Color(0xFF004E9B)
    val loyaltyErrorRed = Color(0xFFDF1116)
    val BackgroundPink = Color(0xFFFFF1F2)
    val BackgroundBlue = Color(0xFFF0F9FF)
    val countdown = Color(0xFFCC4010)
    val backgroundWarning = Color(0xFFFFF7F0)
    val backgroundSoon = Color(0xFFF7F7F7)
    val backgroundGrey = Color(0xFFF2F2F2)
    val backgroundCategoryPromotion = Color(0xFF004E9B)
    val grey5 = Color(0xFF303336)
    val grey7 = Color(0xFF454545)
    val grey10 = Color(0xFF575757)
    val grey20 = Color(0xFF929292)
    val grey40 = Color(0xFFD2D2D2)
    val grey60 = Color(0xFFE5E5E5)
    val grey80 = Color(0xFFF7F7F7)
    val greyDim = Color(0xFF696969)
    /**
     * The alpha byte 0x14 (20 of 255, about 8% opacity) sits over the same RGB as mainPrimary, so
     * this draws as a faint dark wash.
     */
    val greyShadow = Color(0x14121212)
    val white = Color(0xFFFFFFFF)
    val greenExtraLight = Color(0xFFF9FFF2)
    val greenSemiLight = Color(0xFFF0FAF6)
    val greenLight = Color(0xFFB0EAC7)
    val green = Color(0xFF4CCD8A)
    val greenDark = Color(0xFF058567)
    val greenPictogramCarrefour = Color(0xFF007934)
    val greenDell = Color(0xFF33691E)
    val seaGreen = Color(0xFF2C815E)
    val orangeExtraLight = Color(0xFFFFF7F0)
    val orangeLight = Color(0xFFFFDAB4)
    val orange = Color(0xFFFF8000)
    val orangeDark = Color(0xFFCC4010)
    val redExtraLight = Color(0xFFFFEFEF)
    val snow = Color(0xFFFFF4F2)
    val redLight = Color(0xFFFFE1E1)
    val redLightBackground = Color(0xFFD6EEF8)
    val redPigment = Color(0xFFE81E26)
    val red2 = Color(0xFFEF473A)
    val redDark = Color(0xFFAA0D11)
    val redMonza = Color(0xFFD30D1F)
    val negative = Color(0xFF8F0004)
    val blueExtraLight = Color(0xFFF5FAFF)
    val blueBackgroundExtraLight = Color(0xFFE8F8FF)
    val blueLight = Color(0xFFCDEEFD)
    val lightBlue = Color(0xFFE6F1FE)
    val atlanticBlue = Color(0xFF3372AF)
    val purpleLight = Color(0xFFFEF3FF)
    val purple = Color(0xFF9C00A5)
    val yellowExtraLight = Color(0xFFFFEEC1)
    val yellowLight = Color(0xFFFFF78F)
    val yellow = Color(0xFFFFB300)
    val black = Color(0xFF000000)
    /**
     * Alpha is 0, so nothing of its RGB shows when drawn.
     */
    val transparent = Color(0x00000000)
    val blueEndeavour = Color(0xFF004F9B)
    val gradientPromotionStart = Color(0xFFEF473A)
    val gradientPromotionEnd = Color(0xFFCB2D3E)
    val gradientLoyaltyStart = Color(0xFF2A5298)
    val gradientLoyaltyEnd = Color(0xFF1E3C72)
    val backgroundPromotion = Color(0xFFFFDC4C)
    val backgroundPromotionLight = Color(0xFFFFF8DB)
    val shadowStandard = Color(0xFF254F9A)
    val borderMainPrimary = Color(0xFFD9D9D9)
    val borderWarning = Color(0xFFB33308)
    val borderSuccess = Color(0xFF006223)
    val functionalInformation = Color(0xFF173EB4)
    val warningInformation = Color(0xFFFDF8F0)
    /**
     * Like greyShadow, alpha 0x14 leaves about 8% opacity, here over the RGB of brandBlue, so it
     * draws as a faint blue tint.
     */
    val blueLoyaltyDark = Color(0x14254F9A)
    val blueLoyaltyReversed = Color(0xFF004F9B)
    val blueLoyaltyDivider = Color(0xFF6C94BA)
    val loyaltyDivider = Color(0xFFEBEBEB)
    val loyaltyLevander = Color(0xFFF9F5FF)
    val loyaltyLevanderDark = Color(0xFF4A148C)
    val passCardLoyaltyBackground = Color(0xFFF0FBFC)
    val challengeFidText = Color(0xFF5B2885)
    val challengeFidBlocBackground = Color(0xFFFAB667)
    val challengeFidBlocBorder = Color(0xFFFCC673)
    val challengeFidEuroBorder = Color(0xFFFAB769)
    val stationServiceBackground = Color(0xFFB10014)
    val modalSheetBackground = Color(0xFFF5F5F5)
    val darkCream = Color(0xFFFFF29C)
    val tropicalBlue = Color(0xFFC2DAF6)

    /**
     * Colour stops in order: a gradient brush built from a list puts the first entry at its start
     * and the last at its end, spread evenly when no offsets are given.
     */
    val gradientNewCouponsBackground = listOf(Color(0xFFE8AC2E), Color(0xFFF8CE43), Color(0xFFFFDD4D))
    /**
     * Reads backgroundPromotion and backgroundPromotionLight, declared above. Object properties
     * initialise top to bottom, so moving this line above them would read those fields before they
     * are set.
     */
    val gradientCouponsPromotionBackground = listOf(backgroundPromotion, backgroundPromotionLight)
    val gradientFuturesCouponsBackground = listOf(Color(0xFFCEDAF2), Color(0xFFDCE3F3), Color(0xFFF2F6FF))

    // The same palette under the capitalised names that part of the callers use.
    @get:JvmName("getWhiteCapitalised") val White get() = white
    /**
     * Each capitalised alias needs its own JVM getter name: without it, the getter of Primary
     * would be getPrimary, the same signature as the getter of primary, and the two would clash.
     * The aliases read the lower-case field on every call, so both names always give the same
     * colour.
     */
    @get:JvmName("getPrimaryCapitalised") val Primary get() = primary
    @get:JvmName("getMainPrimaryCapitalised") val MainPrimary get() = mainPrimary
    @get:JvmName("getGrey7Capitalised") val Grey7 get() = grey7
    @get:JvmName("getGrey60Capitalised") val Grey60 get() = grey60
    @get:JvmName("getSeaGreenCapitalised") val SeaGreen get() = seaGreen
    @get:JvmName("getPrimaryDarkCapitalised") val PrimaryDark get() = primaryDark
    @get:JvmName("getGrey10Capitalised") val Grey10 get() = grey10
    @get:JvmName("getBlackCapitalised") val Black get() = black
    @get:JvmName("getRedMonzaCapitalised") val RedMonza get() = redMonza
    @get:JvmName("getGrey80Capitalised") val Grey80 get() = grey80
    @get:JvmName("getBorderMainPrimaryCapitalised") val BorderMainPrimary get() = borderMainPrimary
    @get:JvmName("getBlueLoyaltyReversedCapitalised") val BlueLoyaltyReversed get() = blueLoyaltyReversed
    @get:JvmName("getBlueExtraLightCapitalised") val BlueExtraLight get() = blueExtraLight
    @get:JvmName("getTropicalBlueCapitalised") val TropicalBlue get() = tropicalBlue
    @get:JvmName("getTransparentCapitalised") val Transparent get() = transparent
    @get:JvmName("getRed2Capitalised") val Red2 get() = red2
    @get:JvmName("getPromotionCapitalised") val Promotion get() = promotion
    @get:JvmName("getPassCardLoyaltyBackgroundCapitalised") val PassCardLoyaltyBackground get() = passCardLoyaltyBackground
    @get:JvmName("getLoyaltyDividerCapitalised") val LoyaltyDivider get() = loyaltyDivider
    @get:JvmName("getLoyaltyDarkBlueCapitalised") val LoyaltyDarkBlue get() = loyaltyDarkBlue
    @get:JvmName("getLoyaltyCarouselStickersCardBackgroundCapitalised") val LoyaltyCarouselStickersCardBackground get() = loyaltyCarouselStickersCardBackground
    @get:JvmName("getLoyaltyCarouselDotActiveCapitalised") val LoyaltyCarouselDotActive get() = loyaltyCarouselDotActive
    @get:JvmName("getLightBlueCapitalised") val LightBlue get() = lightBlue
    @get:JvmName("getGreyDimCapitalised") val GreyDim get() = greyDim
    @get:JvmName("getGreenSemiLightCapitalised") val GreenSemiLight get() = greenSemiLight
    @get:JvmName("getGreenCapitalised") val Green get() = green
}
