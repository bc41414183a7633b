/*
 * Defines twelve opaque colors from separate red, green, blue and alpha channels in the 0 to 255
 * range. They are stored in public static fields and returned unchanged by instance getters on the
 * shared INSTANCE. Each value equals a color in ColorPalette; for example, color1 matches
 * ColorPalette.color43 (#F5FAFF). The fields here are independent, however, and do not follow
 * changes there.
 */
package com.cysanex.fid.android.design.theme.material3;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class M3FallbackColors {

    public static final int stable = 0;

    /**
     * Same pattern as ColorPalette.INSTANCE: the getters are instance methods, while the fields
     * can also be read statically.
     */
    @NotNull
    public static final M3FallbackColors INSTANCE = new M3FallbackColors();

    /**
     * [Internal M3FallbackColors] #F5FAFF
     */
    public final long getColor1() {
        return color1;
    }

    /**
     * [Internal M3FallbackColors] #173EB4
     */
    public final long getColor2() {
        return color2;
    }

    /**
     * [Internal M3FallbackColors] #FFEFEF
     */
    public final long getColor3() {
        return color3;
    }

    /**
     * [Internal M3FallbackColors] #AA0D11
     */
    public final long getColor4() {
        return color4;
    }

    /**
     * [Internal M3FallbackColors] #F9FFF2
     */
    public final long getColor5() {
        return color5;
    }

    /**
     * [Internal M3FallbackColors] #33691E
     */
    public final long getColor6() {
        return color6;
    }

    /**
     * [Internal M3FallbackColors] #FFF7F0
     */
    public final long getColor7() {
        return color7;
    }

    /**
     * [Internal M3FallbackColors] #cc4010
     */
    public final long getColor8() {
        return color8;
    }

    /**
     * [Internal M3FallbackColors] #121212
     */
    public final long getColor9() {
        return color9;
    }

    /**
     * [Internal M3FallbackColors] #454545
     */
    public final long getColor10() {
        return color10;
    }

    /**
     * [Internal M3FallbackColors] #FFFFFF
     */
    public final long getColor11() {
        return color11;
    }

    /**
     * [Internal M3FallbackColors] #121212
     */
    public final long getColor12() {
        return color12;
    }

    /**
     * Color(red, green, blue, alpha) takes integer channels. Here 245 = 0xF5, 250 = 0xFA and 255 =
     * 0xFF give #F5FAFF, and alpha 255 makes it fully opaque, matching the hex in the getter's
     * comment.
     */
    public static final long color1 = ColorKt.Color(245, 250, 255, 255);
    public static final long color2 = ColorKt.Color(23, 62, 180, 255);

    public static final long color3 = ColorKt.Color(255, 239, 239, 255);
    public static final long color4 = ColorKt.Color(170, 13, 17, 255);

    public static final long color5 = ColorKt.Color(249, 255, 242, 255);
    public static final long color6 = ColorKt.Color(51, 105, 30, 255);

    public static final long color7 = ColorKt.Color(255, 247, 240, 255);
    public static final long color8 = ColorKt.Color(204, 64, 16, 255);

    public static final long color9 = ColorKt.Color(18, 18, 18, 255);
    public static final long color10 = ColorKt.Color(69, 69, 69, 255);

    public static final long color11 = ColorKt.Color(255, 255, 255, 255);
    /**
     * Same channels as color9, so color9 and color12 are equal colors held in two fields.
     */
    public static final long color12 = ColorKt.Color(18, 18, 18, 255);

}
