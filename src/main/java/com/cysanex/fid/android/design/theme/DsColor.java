/*
 * Holds the design system's colour palette on one shared singleton, INSTANCE, whose getters hand
 * out values fixed once when the class initialises. Each single colour is a packed Compose Color
 * kept as a raw long, built by ColorKt.Color from a 0xAARRGGBB literal, so the top byte is alpha.
 * Gradient palettes are lists of boxed Color stops in draw order. No field is reassigned after
 * initialisation, and callers read only through the getters. Many constants repeat the same colour
 * under different names, so editing one entry leaves its twins unchanged.
 */
package com.cysanex.fid.android.design.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DsColor {

    // les primary
    private static final long primary = ColorKt.Color(0xFF0970E6L);
    private static final long primaryAlternative = ColorKt.Color(0xFF00A881L);
    /**
     * Same 0xFF0E3368 as loyalty below; the two are independent constants, so changing one leaves
     * the other as it was.
     */
    private static final long primaryDark = ColorKt.Color(0xFF0E3368L);
    /**
     * Shares 0xFF004E9B with loyaltyBlue and backgroundCategoryPromotion; keep all three in mind
     * when adjusting this shade.
     */
    private static final long primaryHover = ColorKt.Color(0xFF004E9BL);

    // Main Primary
    private static final long mainPrimary = ColorKt.Color(0xFF121212L);

    // Brand
    private static final long brandBlue = ColorKt.Color(0xFF254F9AL);
    private static final long brandRed = ColorKt.Color(0xFFC20016L);
    private static final long brandWhite = ColorKt.Color(0xFFF0F3F6L);

    // Promotion
    private static final long promotionBackground = ColorKt.Color(0xFFFFF78FL);
    /**
     * Equal to redPigment, 0xFFE81E26, just as promotionBackground above repeats yellowLight's
     * 0xFFFFF78F.
     */
    private static final long promotion = ColorKt.Color(0xFFE81E26L);

    // Loyalty
    private static final long loyaltyBackground = ColorKt.Color(0xFFC4EFFFL);
    private static final long loyaltyDarkBlue = ColorKt.Color(0xFF283583L);
    private static final long loyalty = ColorKt.Color(0xFF0E3368L);
    private static final long marketplace = ColorKt.Color(0xFF8F2344L);
    // Green success en DS
    private static final long greenSuccess = ColorKt.Color(0xFF006223L);

    private static final long loyaltyCarouselDotActive = ColorKt.Color(0xFFB6DEF0L);
    private static final long loyaltyCarouselStickersCardBackground = ColorKt.Color(0xFF4F3BA1L);

    /**
     * Repeats primaryHover's value instead of referring to it, so the two drift apart if only one
     * is edited.
     */
    private static final long loyaltyBlue = ColorKt.Color(0xFF004E9BL);
    private static final long loyaltyErrorRed = ColorKt.Color(0xFFDF1116L);
    private static final long BackgroundPink = ColorKt.Color(0xFFFFF1F2L);
    private static final long BackgroundBlue = ColorKt.Color(0xFFF0F9FFL);
    /**
     * Countdown, like BackgroundPink and BackgroundBlue above, is capitalised unlike the other
     * fields but is read the same way through its getter. Its value equals orangeDark's
     * 0xFFCC4010.
     */
    private static final long Countdown = ColorKt.Color(0xFFCC4010L);
    /**
     * Same 0xFFFFF7F0 as orangeExtraLight.
     */
    private static final long backgroundWarning = ColorKt.Color(0xFFFFF7F0L);
    /**
     * Same 0xFFF7F7F7 as grey80.
     */
    private static final long backgroundSoon = ColorKt.Color(0xFFF7F7F7L);
    private static final long backgroundGrey = ColorKt.Color(0xFFF2F2F2L);
    /**
     * Third field holding 0xFF004E9B, after primaryHover and loyaltyBlue.
     */
    private static final long backgroundCategoryPromotion = ColorKt.Color(0xFF004E9BL);

    // Grey Line en DS
    private static final long grey5 = ColorKt.Color(0xFF303336L);
    /**
     * The numbered greys get lighter as the number rises, for example grey7 at 0x45 per channel,
     * grey10 at 0x57 and grey80 at 0xF7.
     */
    private static final long grey7 = ColorKt.Color(0xFF454545L);
    private static final long grey10 = ColorKt.Color(0xFF575757L);
    private static final long grey20 = ColorKt.Color(0xFF929292L);
    private static final long grey40 = ColorKt.Color(0xFFD2D2D2L);
    private static final long grey60 = ColorKt.Color(0xFFE5E5E5L);
    private static final long grey80 = ColorKt.Color(0xFFF7F7F7L);
    /**
     * At 0x69 per channel, greyDim is lighter than grey10 (0x57) and darker than grey20 (0x92), so
     * in lightness it falls between them.
     */
    private static final long greyDim = ColorKt.Color(0xFF696969L);
    /**
     * Same RGB as mainPrimary, 0x121212, but with alpha 0x14, which is 20 of 255 or about 8
     * percent opacity, so it tints whatever lies beneath.
     */
    private static final long greyShadow = ColorKt.Color(0x14121212);

    private static final long white = ColorKt.Color(0xFFFFFFFFL);

    // Green
    private static final long greenExtraLight = ColorKt.Color(0xFFF9FFF2L);
    private static final long greenSemiLight = ColorKt.Color(0xFFF0FAF6L);
    private static final long greenLight = ColorKt.Color(0xFFB0EAC7L);
    private static final long green = ColorKt.Color(0xFF4CCD8AL);
    private static final long greenDark = ColorKt.Color(0xFF058567L);
    private static final long greenPictogramCarrefour = ColorKt.Color(0xFF007934L);
    private static final long greenDell = ColorKt.Color(0xFF33691EL);
    private static final long seaGreen = ColorKt.Color(0xFF2C815EL);

    // Orange
    private static final long orangeExtraLight = ColorKt.Color(0xFFFFF7F0L);
    private static final long orangeLight = ColorKt.Color(0xFFFFDAB4L);
    private static final long orange = ColorKt.Color(0xFFFF8000L);
    private static final long orangeDark = ColorKt.Color(0xFFCC4010L);

    // Red
    private static final long redExtraLight = ColorKt.Color(0xFFFFEFEFL);
    private static final long snow = ColorKt.Color(0xFFFFF4F2L);
    private static final long redLight = ColorKt.Color(0xFFFFE1E1L);
    /**
     * Its value, 0xFFD6EEF8, matches none of the other reds in this group; check the hex, not the
     * group heading, when choosing it.
     */
    private static final long redLightBackground = ColorKt.Color(0xFFD6EEF8L);
    private static final long redPigment = ColorKt.Color(0xFFE81E26L);
    /**
     * Same 0xFFEF473A as gradientPromotionStart, the first stop of the promotion gradient.
     */
    private static final long red2 = ColorKt.Color(0xFFEF473AL);
    private static final long redDark = ColorKt.Color(0xFFAA0D11L);
    private static final long redMonza = ColorKt.Color(0xFFD30D1FL);
    private static final long negative = ColorKt.Color(0xFF8F0004L);

    // Blue
    private static final long blueExtraLight = ColorKt.Color(0xFFF5FAFFL);
    private static final long blueBackgroundExtraLight = ColorKt.Color(0xFFE8F8FFL);
    private static final long blueLight = ColorKt.Color(0xFFCDEEFDL);
    private static final long lightBlue = ColorKt.Color(0xFFE6F1FEL);
    private static final long atlanticBlue = ColorKt.Color(0xFF3372AFL);

    // Purple
    private static final long purpleLight = ColorKt.Color(0xFFFEF3FFL);
    private static final long purple = ColorKt.Color(0xFF9C00A5L);

    // Yellow
    private static final long yellowExtraLight = ColorKt.Color(0xFFFFEEC1L);
    private static final long yellowLight = ColorKt.Color(0xFFFFF78FL);
    private static final long yellow = ColorKt.Color(0xFFFFB300L);

    // Black
    private static final long black = ColorKt.Color(0xFF000000L);

    // transparent
    private static final long transparent = ColorKt.Color(0x00000000);

    /**
     * Same 0xFF004F9B as blueLoyaltyReversed. It differs by one in the green byte from the
     * 0xFF004E9B used by primaryHover, so the two are not interchangeable.
     */
    private static final long blueEndeavour = ColorKt.Color(0xFF004F9BL);


    /*
     *
     * GRAD
     *
     * */

    private static final long gradientPromotionStart = ColorKt.Color(0xFFEF473AL);
    /**
     * Start and end are separate longs rather than a list, so a gradient needs both getters, read
     * start first; the loyalty pair below has the same form.
     */
    private static final long gradientPromotionEnd = ColorKt.Color(0xFFCB2D3EL);

    private static final long gradientLoyaltyStart = ColorKt.Color(0xFF2A5298L);
    private static final long gradientLoyaltyEnd = ColorKt.Color(0xFF1E3C72L);

    /**
     * Three gradient stops in list order. Color.boxImpl wraps each packed long into a Color
     * object, because the list holds Color objects rather than raw longs. None of these three
     * values has a single-colour getter of its own.
     */
    @NotNull
    private static final List<Color> gradientNewCouponsBackground = CollectionsKt.listOf(new Color[]{
            Color.boxImpl(ColorKt.Color(0xFFE8AC2EL)),
            Color.boxImpl(ColorKt.Color(0xFFF8CE43L)),
            Color.boxImpl(ColorKt.Color(0xFFFFDD4DL))
    });

    /**
     * Must stay declared above gradientCouponsPromotionBackground, which reads it. Static fields
     * initialise in textual order, and Java rejects reading such a field by simple name before its
     * declaration.
     */
    private static final long backgroundPromotion = ColorKt.Color(0xFFFFDC4CL);
    private static final long backgroundPromotionLight = ColorKt.Color(0xFFFFF8DBL);

    /**
     * Two stops, backgroundPromotion then backgroundPromotionLight, built from the fields
     * themselves, so this gradient stays equal to those single colours whenever either is edited.
     */
    @NotNull
    private static final List<Color> gradientCouponsPromotionBackground = CollectionsKt.listOf(new Color[]{Color.boxImpl(backgroundPromotion), Color.boxImpl(backgroundPromotionLight)});

    /**
     * Three inline stops, none of which is exposed by a single-colour getter.
     */
    @NotNull
    private static final List<Color> gradientFuturesCouponsBackground = CollectionsKt.listOf(new Color[]{Color.boxImpl(ColorKt.Color(0xFFCEDAF2L)), Color.boxImpl(ColorKt.Color(0xFFDCE3F3L)), Color.boxImpl(ColorKt.Color(0xFFF2F6FFL))});

    /*
    *  END GRAD
     */

    // DIVERS
    private static final long shadowStandard = ColorKt.Color(0xFF254F9AL);
    private static final long borderMainPrimary = ColorKt.Color(0xFFD9D9D9L);
    private static final long borderWarning = ColorKt.Color(0xFFB33308L);
    /**
     * Same 0xFF006223 as greenSuccess.
     */
    private static final long borderSuccess = ColorKt.Color(0xFF006223L);
    private static final long functionalInformation = ColorKt.Color(0xFF173EB4L);
    /**
     * Both information colours are opaque, alpha 0xFF: 0xFDF8F0 here and 0x173EB4 for
     * functionalInformation.
     */
    private static final long warningInformation = ColorKt.Color(0xFFFDF8F0L);

    // Blue Loyalty
    private static final long blueLoyaltyDark = ColorKt.Color(0x14254F9A);
    /**
     * blueLoyaltyDark just above is brandBlue's 0x254F9A RGB at alpha 0x14, about 8 percent, so it
     * gives a faint translucent tint rather than a solid colour. This field repeats
     * blueEndeavour's 0xFF004F9B.
     */
    private static final long blueLoyaltyReversed = ColorKt.Color(0xFF004F9BL);
    private static final long blueLoyaltyDivider = ColorKt.Color(0xFF6C94BAL);

    /**
     * A neutral 0xEBEBEB, unrelated in value to blueLoyaltyDivider above.
     */
    private static final long loyaltyDivider = ColorKt.Color(0xFFEBEBEBL);
    private static final long loyaltyLevander = ColorKt.Color(0xFFF9F5FFL);
    private static final long loyaltyLevanderDark = ColorKt.Color(0xFF4A148CL);

    private static final long passCardLoyaltyBackground = ColorKt.Color(0xFFF0FBFCL);

    // Challenge FID
    private static final long challengeFidText = ColorKt.Color(0xFF5B2885L);
    /**
     * The bloc background, bloc border and euro border are close but distinct values, for example
     * 0xFAB667 against 0xFAB769, so each must be set on its own.
     */
    private static final long challengeFidBlocBackground = ColorKt.Color(0xFFFAB667L);
    private static final long challengeFidBlocBorder = ColorKt.Color(0xFFFCC673L);
    private static final long challengeFidEuroBorder = ColorKt.Color(0xFFFAB769L);


    /*
     * Station Service
     * */
    private static final long stationServiceBackground = ColorKt.Color(0xFFB10014L);

    // Modal bottom sheet
    private static final long modalSheetBackground = ColorKt.Color(0xFFF5F5F5L);

    private static final long darkCream = ColorKt.Color(0xFFFFF29CL);
    private static final long tropicalBlue = ColorKt.Color(0xFFC2DAF6L);

    public static final int $stable = 8;

    /**
     * Getters are sorted by name as text, so Grey5 follows Grey40. Each returns its stored packed
     * long unchanged; place new ones in the same order.
     */
    public final long getAtlanticBlue_0d7_KjU() {
        return atlanticBlue;
    }

    public final long getBackgroundBlue_0d7_KjU() {
        return BackgroundBlue;
    }

    public final long getBackgroundCategoryPromotion_0d7_KjU() {
        return backgroundCategoryPromotion;
    }

    public final long getBackgroundGrey_0d7_KjU() {
        return backgroundGrey;
    }

    public final long getBackgroundPink_0d7_KjU() {
        return BackgroundPink;
    }

    public final long getBackgroundPromotion_0d7_KjU() {
        return backgroundPromotion;
    }

    public final long getBackgroundPromotionLight_0d7_KjU() {
        return backgroundPromotionLight;
    }

    public final long getBackgroundSoon_0d7_KjU() {
        return backgroundSoon;
    }

    public final long getBackgroundWarning_0d7_KjU() {
        return backgroundWarning;
    }

    public final long getBlack_0d7_KjU() {
        return black;
    }

    public final long getBlueBackgroundExtraLight_0d7_KjU() {
        return blueBackgroundExtraLight;
    }

    public final long getBlueEndeavour_0d7_KjU() {
        return blueEndeavour;
    }

    public final long getBlueExtraLight_0d7_KjU() {
        return blueExtraLight;
    }

    public final long getBlueLight_0d7_KjU() {
        return blueLight;
    }

    public final long getBlueLoyaltyDark_0d7_KjU() {
        return blueLoyaltyDark;
    }

    public final long getBlueLoyaltyDivider_0d7_KjU() {
        return blueLoyaltyDivider;
    }

    public final long getBlueLoyaltyReversed_0d7_KjU() {
        return blueLoyaltyReversed;
    }

    public final long getBorderMainPrimary_0d7_KjU() {
        return borderMainPrimary;
    }

    public final long getBorderSuccess_0d7_KjU() {
        return borderSuccess;
    }

    public final long getBorderWarning_0d7_KjU() {
        return borderWarning;
    }

    public final long getBrandBlue_0d7_KjU() {
        return brandBlue;
    }

    public final long getBrandRed_0d7_KjU() {
        return brandRed;
    }

    public final long getBrandWhite_0d7_KjU() {
        return brandWhite;
    }

    public final long getChallengeFidBlocBackground_0d7_KjU() {
        return challengeFidBlocBackground;
    }

    public final long getChallengeFidBlocBorder_0d7_KjU() {
        return challengeFidBlocBorder;
    }

    public final long getChallengeFidEuroBorder_0d7_KjU() {
        return challengeFidEuroBorder;
    }

    public final long getChallengeFidText_0d7_KjU() {
        return challengeFidText;
    }

    public final long getCountdown_0d7_KjU() {
        return Countdown;
    }

    public final long getDarkCream_0d7_KjU() {
        return darkCream;
    }

    public final long getFunctionalInformation_0d7_KjU() {
        return functionalInformation;
    }

    /**
     * Each list getter returns the same static list instance on every call, so every caller shares
     * one object.
     */
    @NotNull
    public final List<Color> getGradientCouponsPromotionBackground() {
        return gradientCouponsPromotionBackground;
    }

    @NotNull
    public final List<Color> getGradientFuturesCouponsBackground() {
        return gradientFuturesCouponsBackground;
    }

    public final long getGradientLoyaltyEnd_0d7_KjU() {
        return gradientLoyaltyEnd;
    }

    public final long getGradientLoyaltyStart_0d7_KjU() {
        return gradientLoyaltyStart;
    }

    @NotNull
    public final List<Color> getGradientNewCouponsBackground() {
        return gradientNewCouponsBackground;
    }

    public final long getGradientPromotionEnd_0d7_KjU() {
        return gradientPromotionEnd;
    }

    public final long getGradientPromotionStart_0d7_KjU() {
        return gradientPromotionStart;
    }

    public final long getGreen_0d7_KjU() {
        return green;
    }

    public final long getGreenDark_0d7_KjU() {
        return greenDark;
    }

    public final long getGreenDell_0d7_KjU() {
        return greenDell;
    }

    public final long getGreenExtraLight_0d7_KjU() {
        return greenExtraLight;
    }

    public final long getGreenLight_0d7_KjU() {
        return greenLight;
    }

    public final long getGreenPictogramCarrefour_0d7_KjU() {
        return greenPictogramCarrefour;
    }

    public final long getGreenSemiLight_0d7_KjU() {
        return greenSemiLight;
    }

    /**
     * Returns the same value as getBorderSuccess, since both fields hold 0xFF006223.
     */
    public final long getGreenSuccess_0d7_KjU() {
        return greenSuccess;
    }

    public final long getGrey10_0d7_KjU() {
        return grey10;
    }

    public final long getGrey20_0d7_KjU() {
        return grey20;
    }

    public final long getGrey40_0d7_KjU() {
        return grey40;
    }

    public final long getGrey5_0d7_KjU() {
        return grey5;
    }

    public final long getGrey60_0d7_KjU() {
        return grey60;
    }

    public final long getGrey7_0d7_KjU() {
        return grey7;
    }

    public final long getGrey80_0d7_KjU() {
        return grey80;
    }

    public final long getGreyDim_0d7_KjU() {
        return greyDim;
    }

    /**
     * Translucent at alpha 0x14, so drawing with it blends with the content beneath rather than
     * covering it.
     */
    public final long getGreyShadow_0d7_KjU() {
        return greyShadow;
    }

    public final long getLightBlue_0d7_KjU() {
        return lightBlue;
    }

    public final long getLoyalty_0d7_KjU() {
        return loyalty;
    }

    public final long getLoyaltyBackground_0d7_KjU() {
        return loyaltyBackground;
    }

    public final long getLoyaltyBlue_0d7_KjU() {
        return loyaltyBlue;
    }

    public final long getLoyaltyCarouselDotActive_0d7_KjU() {
        return loyaltyCarouselDotActive;
    }

    public final long getLoyaltyCarouselStickersCardBackground_0d7_KjU() {
        return loyaltyCarouselStickersCardBackground;
    }

    public final long getLoyaltyDarkBlue_0d7_KjU() {
        return loyaltyDarkBlue;
    }

    public final long getLoyaltyDivider_0d7_KjU() {
        return loyaltyDivider;
    }

    public final long getLoyaltyErrorRed_0d7_KjU() {
        return loyaltyErrorRed;
    }

    public final long getLoyaltyLevander_0d7_KjU() {
        return loyaltyLevander;
    }

    public final long getLoyaltyLevanderDark_0d7_KjU() {
        return loyaltyLevanderDark;
    }

    /**
     * Opaque 0x121212; getGreyShadow returns the same RGB at alpha 0x14.
     */
    public final long getMainPrimary_0d7_KjU() {
        return mainPrimary;
    }

    public final long getMarketplace_0d7_KjU() {
        return marketplace;
    }

    public final long getModalSheetBackground_0d7_KjU() {
        return modalSheetBackground;
    }

    public final long getNegative_0d7_KjU() {
        return negative;
    }

    public final long getOrange_0d7_KjU() {
        return orange;
    }

    public final long getOrangeDark_0d7_KjU() {
        return orangeDark;
    }

    public final long getOrangeExtraLight_0d7_KjU() {
        return orangeExtraLight;
    }

    public final long getOrangeLight_0d7_KjU() {
        return orangeLight;
    }

    public final long getPassCardLoyaltyBackground_0d7_KjU() {
        return passCardLoyaltyBackground;
    }

    public final long getPrimary_0d7_KjU() {
        return primary;
    }

    public final long getPrimaryAlternative_0d7_KjU() {
        return primaryAlternative;
    }

    public final long getPrimaryDark_0d7_KjU() {
        return primaryDark;
    }

    public final long getPrimaryHover_0d7_KjU() {
        return primaryHover;
    }

    public final long getPromotion_0d7_KjU() {
        return promotion;
    }

    public final long getPromotionBackground_0d7_KjU() {
        return promotionBackground;
    }

    public final long getPurple_0d7_KjU() {
        return purple;
    }

    public final long getPurpleLight_0d7_KjU() {
        return purpleLight;
    }

    public final long getRed2_0d7_KjU() {
        return red2;
    }

    public final long getRedDark_0d7_KjU() {
        return redDark;
    }

    public final long getRedExtraLight_0d7_KjU() {
        return redExtraLight;
    }

    public final long getRedLight_0d7_KjU() {
        return redLight;
    }

    public final long getRedLightBackground_0d7_KjU() {
        return redLightBackground;
    }

    public final long getRedMonza_0d7_KjU() {
        return redMonza;
    }

    public final long getRedPigment_0d7_KjU() {
        return redPigment;
    }

    public final long getSeaGreen_0d7_KjU() {
        return seaGreen;
    }

    public final long getShadowStandard_0d7_KjU() {
        return shadowStandard;
    }

    public final long getSnow_0d7_KjU() {
        return snow;
    }

    public final long getStationServiceBackground_0d7_KjU() {
        return stationServiceBackground;
    }

    /**
     * Alpha is 0, so this colour draws nothing visible.
     */
    public final long getTransparent_0d7_KjU() {
        return transparent;
    }

    public final long getTropicalBlue_0d7_KjU() {
        return tropicalBlue;
    }

    public final long getWarningInformation_0d7_KjU() {
        return warningInformation;
    }

    public final long getWhite_0d7_KjU() {
        return white;
    }

    public final long getYellow_0d7_KjU() {
        return yellow;
    }

    public final long getYellowExtraLight_0d7_KjU() {
        return yellowExtraLight;
    }

    public final long getYellowLight_0d7_KjU() {
        return yellowLight;
    }

    /**
     * The only instance: the constructor is private, so all colour access goes through this field.
     */
    @NotNull
    public static final DsColor INSTANCE = new DsColor();

    private DsColor() {
    }
}
