/*
 * Builds three fixed Compose text styles once, in the static initialiser, and exposes them through
 * getters on the shared INSTANCE. All three take the font family from TypographyKt and use the
 * normal font style; they differ only in weight, size and decoration. The fields are assigned only
 * in the static block, so every getter call returns the same TextStyle object for the life of the
 * class.
 */
package com.cysanex.fid.android.design.styles;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.cysanex.fid.android.design.theme.TypographyKt;

import textstyle.FontStyle;
import textstyle.TextDecoration;

import textunit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MarcelTextStyles {
    public static final int $stable = 0;
    @NotNull
    private static final TextStyle bodyBodyMRegular;
    @NotNull
    private static final TextStyle bodyBodyMUnderline;
    @NotNull
    private static final TextStyle titleMobileH4;
    /**
     * The constructor is empty, so creating INSTANCE before the static block runs does not depend
     * on the style fields being set.
     */
    @NotNull
    public static final MarcelTextStyles INSTANCE = new MarcelTextStyles();

    private MarcelTextStyles() {
    }

    @NotNull
    public final TextStyle getBodyBodyMRegular() {
        return bodyBodyMRegular;
    }

    @NotNull
    public final TextStyle getBodyBodyMUnderline() {
        return bodyBodyMUnderline;
    }

    @NotNull
    public final TextStyle getTitleMobileH4() {
        return titleMobileH4;
    }

    static {
        FontFamily regularFonts = TypographyKt.getUbuntuFonts();
        FontWeight regularWeight = new FontWeight(400);
        long regularFontSize = TextUnitKt.getSp(16);
        // Companion objects are fetched once and reused by all three styles below.
        FontStyle.Companion fontStyleCompanion = FontStyle.Companion;
        int regularFontStyle = fontStyleCompanion.getNormal();
        long regularLineHeight = TextUnitKt.getSp(24);
        TextDecoration.Companion textDecorationCompanion = TextDecoration.Companion;
        TextDecoration regularDecoration = textDecorationCompanion.getNone();
        // Arguments are positional: size second, weight third, font family sixth, decoration
        // thirteenth, font style sixteenth and line height eighteenth. The zeros and nulls in
        // between leave those attributes unset, and the trailing arguments are identical in all
        // three constructions.
        bodyBodyMRegular = new TextStyle(0L, regularFontSize, regularWeight, null, null, regularFonts, null, 0L, null, null, null, 0L, regularDecoration, null, null, regularFontStyle, 0, regularLineHeight, null, null, null, 0, 0, null, 16609241, null);
        FontFamily underlineFonts = TypographyKt.getUbuntuFonts();
        FontWeight underlineWeight = new FontWeight(400);
        long underlineFontSize = TextUnitKt.getSp(16);
        int underlineFontStyle = fontStyleCompanion.getNormal();
        long underlineLineHeight = TextUnitKt.getSp(24);
        // Only this line differs from the regular style: it uses underline decoration instead of
        // none.
        TextDecoration underlineDecoration = textDecorationCompanion.getUnderline();
        bodyBodyMUnderline = new TextStyle(0L, underlineFontSize, underlineWeight, null, null, underlineFonts, null, 0L, null, null, null, 0L, underlineDecoration, null, null, underlineFontStyle, 0, underlineLineHeight, null, null, null, 0, 0, null, 16609241, null);
        FontFamily titleFonts = TypographyKt.getUbuntuFonts();
        // Weight 700 at 20 sp keeps the 24 sp line height, so the line height is 1.2 times the
        // font size. The body styles use 24 over 16, which is 1.5 times.
        FontWeight titleWeight = new FontWeight(700);
        long titleFontSize = TextUnitKt.getSp(20);
        int titleFontStyle = fontStyleCompanion.getNormal();
        long titleLineHeight = TextUnitKt.getSp(24);
        TextDecoration titleDecoration = textDecorationCompanion.getNone();
        titleMobileH4 = new TextStyle(0L, titleFontSize, titleWeight, null, null, titleFonts, null, 0L, null, null, null, 0L, titleDecoration, null, null, titleFontStyle, 0, titleLineHeight, null, null, null, 0, 0, null, 16609241, null);
    }
}
