/*
 * Defines a fixed palette of 66 opaque and translucent Compose Color values, each built once from
 * a 0xAARRGGBB literal when the class is initialized. Every color lives in a public static field
 * and is also returned unchanged by a matching instance getter on the shared INSTANCE, so colorN
 * and INSTANCE.getColorN() give the same value. No state changes after initialization. Several
 * slots hold the same color under different numbers, and each is its own field.
 */
package com.cysanex.fid.android.design.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * The color palette of the design theme.
 */
@StabilityInferred(parameters = 1)
public final class ColorPalette {

    public static final int stable = 0;

    /**
     * Shared instance for callers of the instance getters. Static fields initialize top to bottom,
     * so this object exists before color1 to color66 are set. The getters still return correct
     * values because they read the fields on each call, but any logic run during construction
     * would see zeros.
     */
    @NotNull
    public static final ColorPalette INSTANCE = new ColorPalette();

    /**
     * [Internal ColorPalette] #0970E6
     */
    public final long getColor1() {
        // Each getter returns its static field with no conversion. The value is Compose's packed
        // Color long, not the hex written in the doc comment, so compare it with other Color
        // values and not with raw hex.
        return color1;
    }

    /**
     * [Internal ColorPalette] #00A881
     */
    public final long getColor2() {
        return color2;
    }

    /**
     * [Internal ColorPalette] #0E3368
     */
    public final long getColor3() {
        return color3;
    }

    /**
     * [Internal ColorPalette] #121212
     */
    public final long getColor4() {
        return color4;
    }

    /**
     * [Internal ColorPalette] #254F9A
     */
    public final long getColor5() {
        return color5;
    }

    /**
     * [Internal ColorPalette] #C20016
     */
    public final long getColor6() {
        return color6;
    }

    /**
     * [Internal ColorPalette] #F0F3F6
     */
    public final long getColor7() {
        return color7;
    }

    /**
     * [Internal ColorPalette] #FFF78F
     */
    public final long getColor8() {
        return color8;
    }

    /**
     * [Internal ColorPalette] #E81E26
     */
    public final long getColor9() {
        return color9;
    }

    /**
     * [Internal ColorPalette] #C4EFFF
     */
    public final long getColor10() {
        return color10;
    }

    /**
     * [Internal ColorPalette] #0E3368
     */
    public final long getColor11() {
        return color11;
    }

    /**
     * [Internal ColorPalette] #8F2344
     */
    public final long getColor12() {
        return color12;
    }

    /**
     * [Internal ColorPalette] #006223
     */
    public final long getColor13() {
        return color13;
    }

    /**
     * [Internal ColorPalette] #303336
     */
    public final long getColor14() {
        return color14;
    }

    /**
     * [Internal ColorPalette] #454545
     */
    public final long getColor15() {
        return color15;
    }

    /**
     * [Internal ColorPalette] #575757
     */
    public final long getColor16() {
        return color16;
    }

    /**
     * [Internal ColorPalette] #929292
     */
    public final long getColor17() {
        return color17;
    }

    /**
     * [Internal ColorPalette] #D2D2D2
     */
    public final long getColor18() {
        return color18;
    }

    /**
     * [Internal ColorPalette] #E5E5E5
     */
    public final long getColor19() {
        return color19;
    }

    /**
     * [Internal ColorPalette] #F7F7F7
     */
    public final long getColor20() {
        return color20;
    }

    /**
     * [Internal ColorPalette] #696969
     */
    public final long getColor21() {
        return color21;
    }

    /**
     * [Internal ColorPalette] #14121212
     */
    public final long getColor22() {
        // The other six-digit doc comments describe fully opaque fields. This one carries an alpha
        // byte of 0x14, so the color is mostly see-through.
        return color22;
    }

    /**
     * [Internal ColorPalette] #FFFFFF
     */
    public final long getColor23() {
        return color23;
    }

    /**
     * [Internal ColorPalette] #F9FFF2
     */
    public final long getColor24() {
        return color24;
    }

    /**
     * [Internal ColorPalette] #B0EAC7
     */
    public final long getColor25() {
        return color25;
    }

    /**
     * [Internal ColorPalette] #4CCD8A
     */
    public final long getColor26() {
        return color26;
    }

    /**
     * [Internal ColorPalette] #058567
     */
    public final long getColor27() {
        return color27;
    }

    /**
     * [Internal ColorPalette] #007934
     */
    public final long getColor28() {
        return color28;
    }

    /**
     * [Internal ColorPalette] #33691E
     */
    public final long getColor29() {
        return color29;
    }

    /**
     * [Internal ColorPalette] #2C815E
     */
    public final long getColor30() {
        return color30;
    }

    /**
     * [Internal ColorPalette] #FFF7F0
     */
    public final long getColor31() {
        return color31;
    }

    /**
     * [Internal ColorPalette] #FFDAB4
     */
    public final long getColor32() {
        return color32;
    }

    /**
     * [Internal ColorPalette] #FF8000
     */
    public final long getColor33() {
        return color33;
    }

    /**
     * [Internal ColorPalette] #CC4010
     */
    public final long getColor34() {
        return color34;
    }

    /**
     * [Internal ColorPalette] #FFEFEF
     */
    public final long getColor35() {
        return color35;
    }

    /**
     * [Internal ColorPalette] #FFF4F2
     */
    public final long getColor36() {
        return color36;
    }

    /**
     * [Internal ColorPalette] #FFE1E1
     */
    public final long getColor37() {
        return color37;
    }

    /**
     * [Internal ColorPalette] #D6EEF8
     */
    public final long getColor38() {
        return color38;
    }

    /**
     * [Internal ColorPalette] #E81E26
     */
    public final long getColor39() {
        return color39;
    }

    /**
     * [Internal ColorPalette] #EF473A
     */
    public final long getColor40() {
        return color40;
    }

    /**
     * [Internal ColorPalette] #AA0D11
     */
    public final long getColor41() {
        return color41;
    }

    /**
     * [Internal ColorPalette] #D30D1F
     */
    public final long getColor42() {
        return color42;
    }

    /**
     * [Internal ColorPalette] #F5FAFF
     */
    public final long getColor43() {
        return color43;
    }

    /**
     * [Internal ColorPalette] #E8F8FF
     */
    public final long getColor44() {
        return color44;
    }

    /**
     * [Internal ColorPalette] #CDEEFD
     */
    public final long getColor45() {
        return color45;
    }

    /**
     * [Internal ColorPalette] #E6F1FE
     */
    public final long getColor46() {
        return color46;
    }

    /**
     * [Internal ColorPalette] #FFEEC1
     */
    public final long getColor47() {
        return color47;
    }

    /**
     * [Internal ColorPalette] #FFF78F
     */
    public final long getColor48() {
        return color48;
    }

    /**
     * [Internal ColorPalette] #FFB300
     */
    public final long getColor49() {
        return color49;
    }

    /**
     * [Internal ColorPalette] #000000
     */
    public final long getColor50() {
        return color50;
    }

    /**
     * [Internal ColorPalette] #004F9B
     */
    public final long getColor51() {
        return color51;
    }

    /**
     * [Internal ColorPalette] #00000000
     */
    public final long getColor52() {
        return color52;
    }

    /**
     * [Internal ColorPalette] #33000000
     */
    public final long getColor53() {
        return color53;
    }

    /**
     * [Internal ColorPalette] #EF473A
     */
    public final long getColor54() {
        return color54;
    }

    /**
     * [Internal ColorPalette] #CB2D3E
     */
    public final long getColor55() {
        return color55;
    }

    /**
     * [Internal ColorPalette] #2A5298
     */
    public final long getColor56() {
        return color56;
    }

    /**
     * [Internal ColorPalette] #1E3C72
     */
    public final long getColor57() {
        return color57;
    }

    /**
     * [Internal ColorPalette] #254F9A
     */
    public final long getColor58() {
        return color58;
    }

    /**
     * [Internal ColorPalette] #D9D9D9
     */
    public final long getColor59() {
        return color59;
    }

    /**
     * [Internal ColorPalette] #B33308
     */
    public final long getColor60() {
        return color60;
    }

    /**
     * [Internal ColorPalette] #006223
     */
    public final long getColor61() {
        return color61;
    }

    /**
     * [Internal ColorPalette] #173EB4
     */
    public final long getColor62() {
        return color62;
    }

    /**
     * [Internal ColorPalette] #004F9B
     */
    public final long getColor63() {
        return color63;
    }

    /**
     * [Internal ColorPalette] #6C94BA
     */
    public final long getColor64() {
        return color64;
    }

    /**
     * [Internal ColorPalette] #B10014
     */
    public final long getColor65() {
        return color65;
    }

    /**
     * [Internal ColorPalette] #F5F5F5
     */
    public final long getColor66() {
        return color66;
    }

    /**
     * Color(Long) reads the literal as 0xAARRGGBB, and the leading FF sets full opacity. For
     * example, 0xFF0970E6 gives alpha 255, red 9, green 112 and blue 230. The L suffix makes it a
     * long literal and selects the Long overload.
     */
    public static final long color1 = ColorKt.Color(0xFF0970E6L);
    public static final long color2 = ColorKt.Color(0xFF00A881L);
    /**
     * Same color as color11. The two fields are separate, so changing one leaves the other as it
     * is.
     */
    public static final long color3 = ColorKt.Color(0xFF0E3368L);
    public static final long color4 = ColorKt.Color(0xFF121212L);
    public static final long color5 = ColorKt.Color(0xFF254F9AL);
    public static final long color6 = ColorKt.Color(0xFFC20016L);
    public static final long color7 = ColorKt.Color(0xFFF0F3F6L);
    public static final long color8 = ColorKt.Color(0xFFFFF78FL);
    /**
     * Same color as color39. Other pairs repeat in the same way: color5 and color58, color8 and
     * color48, color13 and color61, color40 and color54, color51 and color63. Each pair is two
     * independent fields.
     */
    public static final long color9 = ColorKt.Color(0xFFE81E26L);
    public static final long color10 = ColorKt.Color(0xFFC4EFFFL);
    public static final long color11 = ColorKt.Color(0xFF0E3368L);
    public static final long color12 = ColorKt.Color(0xFF8F2344L);
    public static final long color13 = ColorKt.Color(0xFF006223L);
    /**
     * color14 to color21 are greys. color15 to color21 have equal red, green and blue channels,
     * while color14 is (48, 51, 54). The numbering does not follow lightness: color21 (0x69 = 105)
     * falls between color16 (0x57 = 87) and color17 (0x92 = 146).
     */
    public static final long color14 = ColorKt.Color(0xFF303336L);
    public static final long color15 = ColorKt.Color(0xFF454545L);
    public static final long color16 = ColorKt.Color(0xFF575757L);
    public static final long color17 = ColorKt.Color(0xFF929292L);
    public static final long color18 = ColorKt.Color(0xFFD2D2D2L);
    public static final long color19 = ColorKt.Color(0xFFE5E5E5L);
    public static final long color20 = ColorKt.Color(0xFFF7F7F7L);
    public static final long color21 = ColorKt.Color(0xFF696969L);
    /**
     * Alpha 0x14 is 20 of 255, about 8 percent opacity over #121212. Without an L this literal is
     * an int, so Color's Int overload is used, which also reads the value as 0xAARRGGBB.
     */
    public static final long color22 = ColorKt.Color(0x14121212);
    public static final long color23 = ColorKt.Color(0xFFFFFFFFL);
    /**
     * color24 to color30 all have green as their largest channel. color31 to color34 and color35
     * to color42 lead with red, and color43 to color46 lead with blue.
     */
    public static final long color24 = ColorKt.Color(0xFFF9FFF2L);
    public static final long color25 = ColorKt.Color(0xFFB0EAC7L);
    public static final long color26 = ColorKt.Color(0xFF4CCD8AL);
    public static final long color27 = ColorKt.Color(0xFF058567L);
    public static final long color28 = ColorKt.Color(0xFF007934L);
    public static final long color29 = ColorKt.Color(0xFF33691EL);
    public static final long color30 = ColorKt.Color(0xFF2C815EL);
    public static final long color31 = ColorKt.Color(0xFFFFF7F0L);
    public static final long color32 = ColorKt.Color(0xFFFFDAB4L);
    public static final long color33 = ColorKt.Color(0xFFFF8000L);
    public static final long color34 = ColorKt.Color(0xFFCC4010L);
    public static final long color35 = ColorKt.Color(0xFFFFEFEFL);
    public static final long color36 = ColorKt.Color(0xFFFFF4F2L);
    public static final long color37 = ColorKt.Color(0xFFFFE1E1L);
    public static final long color38 = ColorKt.Color(0xFFD6EEF8L);
    public static final long color39 = ColorKt.Color(0xFFE81E26L);
    public static final long color40 = ColorKt.Color(0xFFEF473AL);
    public static final long color41 = ColorKt.Color(0xFFAA0D11L);
    public static final long color42 = ColorKt.Color(0xFFD30D1FL);
    public static final long color43 = ColorKt.Color(0xFFF5FAFFL);
    public static final long color44 = ColorKt.Color(0xFFE8F8FFL);
    public static final long color45 = ColorKt.Color(0xFFCDEEFDL);
    public static final long color46 = ColorKt.Color(0xFFE6F1FEL);
    public static final long color47 = ColorKt.Color(0xFFFFEEC1L);
    public static final long color48 = ColorKt.Color(0xFFFFF78FL);
    public static final long color49 = ColorKt.Color(0xFFFFB300L);
    /**
     * Opaque black. Only the alpha byte separates it from color52, which has all four bytes zero.
     */
    public static final long color50 = ColorKt.Color(0xFF000000L);
    public static final long color51 = ColorKt.Color(0xFF004F9BL);
    /**
     * This literal and the next fit in an int, so they also use the Int overload. An alpha of 0
     * gives a fully transparent color, whatever the RGB bytes are.
     */
    public static final long color52 = ColorKt.Color(0x00000000);
    /**
     * Alpha 0x33 is 51, and 51 / 255 = 0.2, so this is black drawn at 20 percent opacity.
     */
    public static final long color53 = ColorKt.Color(0x33000000);
    public static final long color54 = ColorKt.Color(0xFFEF473AL);
    public static final long color55 = ColorKt.Color(0xFFCB2D3EL);
    public static final long color56 = ColorKt.Color(0xFF2A5298L);
    public static final long color57 = ColorKt.Color(0xFF1E3C72L);
    public static final long color58 = ColorKt.Color(0xFF254F9AL);
    public static final long color59 = ColorKt.Color(0xFFD9D9D9L);
    public static final long color60 = ColorKt.Color(0xFFB33308L);
    public static final long color61 = ColorKt.Color(0xFF006223L);
    public static final long color62 = ColorKt.Color(0xFF173EB4L);
    public static final long color63 = ColorKt.Color(0xFF004F9BL);
    public static final long color64 = ColorKt.Color(0xFF6C94BAL);
    public static final long color65 = ColorKt.Color(0xFFB10014L);
    /**
     * Every field here uses the 0xFF alpha prefix except color22, color52 and color53.
     */
    public static final long color66 = ColorKt.Color(0xFFF5F5F5L);
}
