/*
 * Defines 62 fully opaque Compose Color values from 0xFFRRGGBB literals. Each sits in a public
 * static field with a static getter that returns it unchanged, so no instance is needed to read
 * them. The values are fixed at class initialization and never change. Many slots repeat an
 * earlier color, and each repeat is its own field, so an edit changes only the slot edited. Unlike
 * ColorPalette and M3FallbackColors, this class has no INSTANCE and its getters are static.
 */
package com.cysanex.fid.android.design.theme.material3;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The color scheme of the Material 3 theme.
 */
public final class M3ColorScheme {

    /**
     * Returns the field as is, so color1 and getColor1() are interchangeable, as with every getter
     * here.
     */
    public static final long getColor1() {
        return color1;
    }

    public static final long getColor2() {
        return color2;
    }

    public static final long getColor3() {
        return color3;
    }

    public static final long getColor4() {
        return color4;
    }

    public static final long getColor5() {
        return color5;
    }

    public static final long getColor6() {
        return color6;
    }

    public static final long getColor7() {
        return color7;
    }

    public static final long getColor8() {
        return color8;
    }

    public static final long getColor9() {
        return color9;
    }

    public static final long getColor10() {
        return color10;
    }

    public static final long getColor11() {
        return color11;
    }

    public static final long getColor12() {
        return color12;
    }

    public static final long getColor13() {
        return color13;
    }

    public static final long getColor14() {
        return color14;
    }

    public static final long getColor15() {
        return color15;
    }

    public static final long getColor16() {
        return color16;
    }

    public static final long getColor17() {
        return color17;
    }

    public static final long getColor18() {
        return color18;
    }

    public static final long getColor19() {
        return color19;
    }

    public static final long getColor20() {
        return color20;
    }

    public static final long getColor21() {
        return color21;
    }

    public static final long getColor22() {
        return color22;
    }

    public static final long getColor23() {
        return color23;
    }

    public static final long getColor24() {
        return color24;
    }

    public static final long getColor25() {
        return color25;
    }

    public static final long getColor26() {
        return color26;
    }

    public static final long getColor27() {
        return color27;
    }

    public static final long getColor28() {
        return color28;
    }

    public static final long getColor29() {
        return color29;
    }

    public static final long getColor30() {
        return color30;
    }

    public static final long getColor31() {
        return color31;
    }

    public static final long getColor32() {
        return color32;
    }

    public static final long getColor33() {
        return color33;
    }

    public static final long getColor34() {
        return color34;
    }

    public static final long getColor35() {
        return color35;
    }

    public static final long getColor36() {
        return color36;
    }

    public static final long getColor37() {
        return color37;
    }

    public static final long getColor38() {
        return color38;
    }

    public static final long getColor39() {
        return color39;
    }

    public static final long getColor40() {
        return color40;
    }

    public static final long getColor41() {
        return color41;
    }

    public static final long getColor42() {
        return color42;
    }

    public static final long getColor43() {
        return color43;
    }

    public static final long getColor44() {
        return color44;
    }

    public static final long getColor45() {
        return color45;
    }

    public static final long getColor46() {
        return color46;
    }

    public static final long getColor47() {
        return color47;
    }

    public static final long getColor48() {
        return color48;
    }

    public static final long getColor49() {
        return color49;
    }

    public static final long getColor50() {
        return color50;
    }

    public static final long getColor51() {
        return color51;
    }

    public static final long getColor52() {
        return color52;
    }

    public static final long getColor53() {
        return color53;
    }

    public static final long getColor54() {
        return color54;
    }

    public static final long getColor55() {
        return color55;
    }

    public static final long getColor56() {
        return color56;
    }

    public static final long getColor57() {
        return color57;
    }

    public static final long getColor58() {
        return color58;
    }

    public static final long getColor59() {
        return color59;
    }

    public static final long getColor60() {
        return color60;
    }

    public static final long getColor61() {
        return color61;
    }

    public static final long getColor62() {
        return color62;
    }

    /**
     * Color(Long) reads 0xAARRGGBB. Here alpha 0xFF = 255 is fully opaque, with red 0x00, green
     * 0x5B = 91 and blue 0xBF = 191. This value recurs in color29 and color57.
     */
    public static final long color1 = ColorKt.Color(0xFF005BBFL);
    /**
     * Same hex as ColorPalette.color1, but a separate field that does not follow edits there.
     * color62 repeats it again.
     */
    public static final long color2 = ColorKt.Color(0xFF0970E6L);

    /**
     * White appears in five slots: color3, color7, color11, color16 and color20.
     */
    public static final long color3 = ColorKt.Color(0xFFFFFFFFL);
    public static final long color4 = ColorKt.Color(0xFFD7E2FFL);

    public static final long color5 = ColorKt.Color(0xFF001A40L);
    public static final long color6 = ColorKt.Color(0xFF565E71L);

    public static final long color7 = ColorKt.Color(0xFFFFFFFFL);
    public static final long color8 = ColorKt.Color(0xFFDAE2F9L);

    public static final long color9 = ColorKt.Color(0xFF131B2CL);
    public static final long color10 = ColorKt.Color(0xFF715574L);

    public static final long color11 = ColorKt.Color(0xFFFFFFFFL);
    public static final long color12 = ColorKt.Color(0xFFFBD7FCL);

    public static final long color13 = ColorKt.Color(0xFF29132DL);
    public static final long color14 = ColorKt.Color(0xFFBA1A1AL);

    public static final long color15 = ColorKt.Color(0xFFFFDAD6L);
    public static final long color16 = ColorKt.Color(0xFFFFFFFFL);

    public static final long color17 = ColorKt.Color(0xFF410002L);
    public static final long color18 = ColorKt.Color(0xFFFEFBFFL);

    /**
     * #1B1B1F is shared by color19, color21, color48, color50 and color55.
     */
    public static final long color19 = ColorKt.Color(0xFF1B1B1FL);
    public static final long color20 = ColorKt.Color(0xFFFFFFFFL);
    public static final long color21 = ColorKt.Color(0xFF1B1B1FL);
    public static final long color22 = ColorKt.Color(0xFFE1E2ECL);
    /**
     * #44474F recurs in color52 and color60.
     */
    public static final long color23 = ColorKt.Color(0xFF44474FL);
    public static final long color24 = ColorKt.Color(0xFF74777FL);

    public static final long color25 = ColorKt.Color(0xFFF2F0F4L);
    public static final long color26 = ColorKt.Color(0xFF2F3033L);

    /**
     * #ACC7FF recurs in color32 and color59.
     */
    public static final long color27 = ColorKt.Color(0xFFACC7FFL);
    /**
     * Black fills color28, color31, color58 and color61.
     */
    public static final long color28 = ColorKt.Color(0xFF000000L);
    public static final long color29 = ColorKt.Color(0xFF005BBFL);
    public static final long color30 = ColorKt.Color(0xFFC4C6D0L);
    public static final long color31 = ColorKt.Color(0xFF000000L);
    public static final long color32 = ColorKt.Color(0xFFACC7FFL);
    public static final long color33 = ColorKt.Color(0xFF002F68L);
    public static final long color34 = ColorKt.Color(0xFF004492L);
    /**
     * Repeats color4 (#D7E2FF). In the same way, color39 repeats color8, color43 repeats color12,
     * color47 repeats color15 and color53 repeats color30.
     */
    public static final long color35 = ColorKt.Color(0xFFD7E2FFL);
    public static final long color36 = ColorKt.Color(0xFFBEC6DCL);
    public static final long color37 = ColorKt.Color(0xFF283041L);
    public static final long color38 = ColorKt.Color(0xFF3F4759L);
    public static final long color39 = ColorKt.Color(0xFFDAE2F9L);
    public static final long color40 = ColorKt.Color(0xFFDEBCDFL);
    public static final long color41 = ColorKt.Color(0xFF402844L);
    public static final long color42 = ColorKt.Color(0xFF583E5BL);
    public static final long color43 = ColorKt.Color(0xFFFBD7FCL);
    public static final long color44 = ColorKt.Color(0xFFFFB4ABL);
    public static final long color45 = ColorKt.Color(0xFF93000AL);
    public static final long color46 = ColorKt.Color(0xFF690005L);

    public static final long color47 = ColorKt.Color(0xFFFFDAD6L);
    public static final long color48 = ColorKt.Color(0xFF1B1B1FL);

    /**
     * #E3E2E6 is shared by color49, color51 and color56.
     */
    public static final long color49 = ColorKt.Color(0xFFE3E2E6L);
    public static final long color50 = ColorKt.Color(0xFF1B1B1FL);

    public static final long color51 = ColorKt.Color(0xFFE3E2E6L);
    public static final long color52 = ColorKt.Color(0xFF44474FL);

    public static final long color53 = ColorKt.Color(0xFFC4C6D0L);
    public static final long color54 = ColorKt.Color(0xFF8E9099L);
    public static final long color55 = ColorKt.Color(0xFF1B1B1FL);
    public static final long color56 = ColorKt.Color(0xFFE3E2E6L);
    public static final long color57 = ColorKt.Color(0xFF005BBFL);
    public static final long color58 = ColorKt.Color(0xFF000000L);
    public static final long color59 = ColorKt.Color(0xFFACC7FFL);
    public static final long color60 = ColorKt.Color(0xFF44474FL);
    public static final long color61 = ColorKt.Color(0xFF000000L);
    /**
     * Adding a color here means both a new static field and a matching static getter, to keep both
     * access paths in step.
     */
    public static final long color62 = ColorKt.Color(0xFF0970E6L);

}
