/*
 * Defines a fixed set of 120 fully opaque colours and one int read from MarcelColors. Each colour
 * is packed by Compose's Color(red, green, blue, alpha) function into a long. All of them are
 * static finals, assigned once and in declaration order when the class first initializes, and
 * nothing in this class changes them afterwards. The instance getters only return those statics,
 * so INSTANCE and any other instance see the same values. Many entries repeat the exact components
 * of other entries under different numbers, so editing one entry leaves its twins unchanged.
 */
package com.cysanex.android.ds.marcelcore;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ColorPalette {

    /**
     * Created first in the static initializer. The default constructor sets no state, so building
     * it before the colour fields are assigned is harmless: the getters read the statics only when
     * they are called, after initialization has finished.
     */
    @NotNull
    public static final ColorPalette INSTANCE = new ColorPalette();
    /**
     * The arguments are 0–255 channels in red, green, blue, alpha order, and every entry here uses
     * alpha 255, meaning fully opaque. The result is the packed long form of a Compose Color, not
     * an Android ARGB int. The same arguments always produce the same long, so an == comparison
     * treats two entries with equal components as the same colour.
     */
    public static final long paletteColor1 = ColorKt.Color(37, 79, 154, 255);
    public static final long paletteColor2 = ColorKt.Color(194, 0, 22, 255);
    public static final long paletteColor3 = ColorKt.Color(240, 243, 246, 255);
    public static final long paletteColor4 = ColorKt.Color(245, 250, 255, 255);
    public static final long paletteColor5 = ColorKt.Color(23, 62, 180, 255);
    /**
     * Same components as paletteColor6 (255, 239, 239), but a separate field, so changing one
     * leaves the other as it is.
     */
    public static final long paletteColor6 = ColorKt.Color(255, 239, 239, 255);
    public static final long paletteColor7 = ColorKt.Color(223, 17, 22, 255);
    /**
     * Repeats paletteColor5 (23, 62, 180), as do paletteColor29 and paletteColor65. An edit meant
     * for all four has to be made four times.
     */
    public static final long paletteColor8 = ColorKt.Color(229, 30, 38, 255);
    public static final long paletteColor9 = ColorKt.Color(240, 250, 246, 255);
    public static final long paletteColor10 = ColorKt.Color(44, 129, 94, 255);
    /**
     * Repeats paletteColor12 (204, 64, 16), and paletteColor32 does too.
     */
    public static final long paletteColor11 = ColorKt.Color(255, 247, 240, 255);
    public static final long paletteColor12 = ColorKt.Color(204, 64, 16, 255);
    public static final long paletteColor13 = ColorKt.Color(255, 255, 255, 255);
    /**
     * Entries 27 to 33 restate earlier ones one for one: 27 matches 18, 28 matches 20, 29 matches
     * 5, 30 matches 22, 31 matches 23, 32 matches 12 and 33 matches 15.
     */
    public static final long paletteColor14 = ColorKt.Color(247, 247, 247, 255);
    public static final long paletteColor15 = ColorKt.Color(18, 18, 18, 255);
    public static final long paletteColor16 = ColorKt.Color(38, 38, 38, 255);
    public static final long paletteColor17 = ColorKt.Color(232, 248, 255, 255);
    public static final long paletteColor18 = ColorKt.Color(0, 79, 155, 255);
    public static final long paletteColor19 = ColorKt.Color(255, 239, 239, 255);
    public static final long paletteColor20 = ColorKt.Color(211, 13, 31, 255);
    /**
     * Red, green and blue are all 69, which gives a neutral grey; paletteColor94 holds the same
     * value.
     */
    public static final long paletteColor21 = ColorKt.Color(23, 62, 180, 255);
    public static final long paletteColor22 = ColorKt.Color(170, 13, 17, 255);
    /**
     * Entries 36 to 40 again repeat earlier values: 36 matches 13, 37 matches 25, 38 matches 26,
     * 39 matches 18 and 40 matches 20.
     */
    public static final long paletteColor23 = ColorKt.Color(51, 105, 30, 255);
    public static final long paletteColor24 = ColorKt.Color(204, 64, 16, 255);
    public static final long paletteColor25 = ColorKt.Color(229, 229, 229, 255);
    public static final long paletteColor26 = ColorKt.Color(217, 217, 217, 255);
    public static final long paletteColor27 = ColorKt.Color(0, 79, 155, 255);
    /**
     * In entries 41 to 55, every channel is 229 or above, the lowest being the red of
     * paletteColor51. Entries 43, 44 and 45 repeat 3, 4 and 11.
     */
    public static final long paletteColor28 = ColorKt.Color(211, 13, 31, 255);
    public static final long paletteColor29 = ColorKt.Color(23, 62, 180, 255);
    public static final long paletteColor30 = ColorKt.Color(170, 13, 17, 255);
    public static final long paletteColor31 = ColorKt.Color(51, 105, 30, 255);
    public static final long paletteColor32 = ColorKt.Color(204, 64, 16, 255);
    public static final long paletteColor33 = ColorKt.Color(18, 18, 18, 255);
    public static final long paletteColor34 = ColorKt.Color(69, 69, 69, 255);
    public static final long paletteColor35 = ColorKt.Color(87, 87, 87, 255);
    public static final long paletteColor36 = ColorKt.Color(255, 255, 255, 255);
    public static final long paletteColor37 = ColorKt.Color(229, 229, 229, 255);
    public static final long paletteColor38 = ColorKt.Color(217, 217, 217, 255);
    public static final long paletteColor39 = ColorKt.Color(0, 79, 155, 255);
    public static final long paletteColor40 = ColorKt.Color(211, 13, 31, 255);
    public static final long paletteColor41 = ColorKt.Color(237, 253, 255, 255);
    public static final long paletteColor42 = ColorKt.Color(255, 254, 242, 255);
    /**
     * In entries 56 to 68, no channel goes above 180, the highest being the blue of
     * paletteColor65. Entry 57 repeats 16, 65 repeats 5 and 67 repeats 23.
     */
    public static final long paletteColor43 = ColorKt.Color(240, 243, 246, 255);
    public static final long paletteColor44 = ColorKt.Color(245, 250, 255, 255);
    public static final long paletteColor45 = ColorKt.Color(255, 247, 240, 255);
    public static final long paletteColor46 = ColorKt.Color(242, 252, 247, 255);
    public static final long paletteColor47 = ColorKt.Color(249, 245, 255, 255);
    public static final long paletteColor48 = ColorKt.Color(253, 255, 240, 255);
    public static final long paletteColor49 = ColorKt.Color(253, 242, 255, 255);
    public static final long paletteColor50 = ColorKt.Color(235, 255, 249, 255);
    public static final long paletteColor51 = ColorKt.Color(229, 233, 240, 255);
    public static final long paletteColor52 = ColorKt.Color(255, 244, 242, 255);
    public static final long paletteColor53 = ColorKt.Color(255, 251, 240, 255);
    public static final long paletteColor54 = ColorKt.Color(249, 255, 242, 255);
    public static final long paletteColor55 = ColorKt.Color(255, 249, 235, 255);
    /**
     * In entries 69 to 83, every channel is at least 175, and no entry shares its components with
     * any other field in the class.
     */
    public static final long paletteColor56 = ColorKt.Color(5, 35, 81, 255);
    public static final long paletteColor57 = ColorKt.Color(38, 38, 38, 255);
    public static final long paletteColor58 = ColorKt.Color(49, 27, 146, 255);
    public static final long paletteColor59 = ColorKt.Color(0, 79, 43, 255);
    public static final long paletteColor60 = ColorKt.Color(179, 51, 8, 255);
    public static final long paletteColor61 = ColorKt.Color(38, 50, 56, 255);
    public static final long paletteColor62 = ColorKt.Color(0, 98, 35, 255);
    public static final long paletteColor63 = ColorKt.Color(130, 119, 23, 255);
    public static final long paletteColor64 = ColorKt.Color(74, 20, 140, 255);
    public static final long paletteColor65 = ColorKt.Color(23, 62, 180, 255);
    public static final long paletteColor66 = ColorKt.Color(0, 96, 100, 255);
    public static final long paletteColor67 = ColorKt.Color(51, 105, 30, 255);
    public static final long paletteColor68 = ColorKt.Color(92, 46, 29, 255);
    public static final long paletteColor69 = ColorKt.Color(178, 235, 242, 255);
    public static final long paletteColor70 = ColorKt.Color(255, 249, 196, 255);
    /**
     * From here to 107, the entries mostly come in triples in which the third is brightest, the
     * first is darker and the second darker still. For 84 to 86, green steps down 79, 66, 53 and
     * blue steps down 155, 130, 105, taken in the order 86, 84, 85. The third of several triples
     * is an earlier colour: 86 matches 18, 98 matches 22, 101 matches 23 and 104 matches 20.
     */
    public static final long paletteColor71 = ColorKt.Color(207, 216, 220, 255);
    public static final long paletteColor72 = ColorKt.Color(185, 221, 255, 255);
    public static final long paletteColor73 = ColorKt.Color(255, 218, 180, 255);
    /**
     * Same pattern: 89 is brightest at (9, 112, 230), 87 is at (8, 99, 204) and 88 is at (7, 87,
     * 178).
     */
    public static final long paletteColor74 = ColorKt.Color(185, 233, 204, 255);
    public static final long paletteColor75 = ColorKt.Color(209, 196, 233, 255);
    public static final long paletteColor76 = ColorKt.Color(240, 244, 195, 255);
    /**
     * Here 92 (164, 39, 71) is the brightest, then 90, then 91 (112, 27, 49).
     */
    public static final long paletteColor77 = ColorKt.Color(225, 190, 231, 255);
    public static final long paletteColor78 = ColorKt.Color(175, 224, 209, 255);
    public static final long paletteColor79 = ColorKt.Color(189, 199, 218, 255);
    /**
     * Entries 93 to 95 do not follow the triple pattern: 94 (69 in each channel) is lighter than
     * 93 (43), and 95 (18) repeats paletteColor15. Entry 94 also matches paletteColor34.
     */
    public static final long paletteColor80 = ColorKt.Color(251, 202, 186, 255);
    public static final long paletteColor81 = ColorKt.Color(255, 236, 179, 255);
    public static final long paletteColor82 = ColorKt.Color(220, 237, 200, 255);
    /**
     * The pattern resumes: the red channel runs 170 in 98, 145 in 96 and 120 in 97.
     */
    public static final long paletteColor83 = ColorKt.Color(240, 218, 180, 255);
    public static final long paletteColor84 = ColorKt.Color(0, 66, 130, 255);
    public static final long paletteColor85 = ColorKt.Color(0, 53, 105, 255);
    public static final long paletteColor86 = ColorKt.Color(0, 79, 155, 255);
    public static final long paletteColor87 = ColorKt.Color(8, 99, 204, 255);
    public static final long paletteColor88 = ColorKt.Color(7, 87, 178, 255);
    /**
     * The red channel runs 211 in 104, 186 in 102 and 161 in 103.
     */
    public static final long paletteColor89 = ColorKt.Color(9, 112, 230, 255);
    public static final long paletteColor90 = ColorKt.Color(138, 33, 60, 255);
    public static final long paletteColor91 = ColorKt.Color(112, 27, 49, 255);
    /**
     * All three have blue 0. Entry 107 (255, 179, 0) is brightest, then 105, then 106 (204, 143,
     * 0).
     */
    public static final long paletteColor92 = ColorKt.Color(164, 39, 71, 255);
    public static final long paletteColor93 = ColorKt.Color(43, 43, 43, 255);
    public static final long paletteColor94 = ColorKt.Color(69, 69, 69, 255);
    /**
     * Among entries 108 to 120, 108, 114 and 116 repeat paletteColor25 (229 in each channel), 110
     * and 113 repeat 13, 115 repeats 4, and 119 and 120 repeat 117 (146 in each channel).
     */
    public static final long paletteColor95 = ColorKt.Color(18, 18, 18, 255);
    public static final long paletteColor96 = ColorKt.Color(145, 11, 15, 255);
    public static final long paletteColor97 = ColorKt.Color(120, 9, 12, 255);
    public static final long paletteColor98 = ColorKt.Color(170, 13, 17, 255);
    public static final long paletteColor99 = ColorKt.Color(38, 79, 23, 255);
    public static final long paletteColor100 = ColorKt.Color(26, 54, 15, 255);
    public static final long paletteColor101 = ColorKt.Color(51, 105, 30, 255);
    public static final long paletteColor102 = ColorKt.Color(186, 11, 27, 255);
    public static final long paletteColor103 = ColorKt.Color(161, 10, 24, 255);
    /**
     * This is one of four neutral greys near the end: 117, 119 and 120 are 146 in each channel,
     * and 118 is 116.
     */
    public static final long paletteColor104 = ColorKt.Color(211, 13, 31, 255);
    public static final long paletteColor105 = ColorKt.Color(229, 161, 0, 255);
    public static final long paletteColor106 = ColorKt.Color(204, 143, 0, 255);
    public static final long paletteColor107 = ColorKt.Color(255, 179, 0, 255);
    public static final long paletteColor108 = ColorKt.Color(229, 229, 229, 255);
    public static final long paletteColor109 = ColorKt.Color(204, 204, 204, 255);
    public static final long paletteColor110 = ColorKt.Color(255, 255, 255, 255);
    public static final long paletteColor111 = ColorKt.Color(230, 241, 254, 255);
    public static final long paletteColor112 = ColorKt.Color(206, 228, 253, 255);
    public static final long paletteColor113 = ColorKt.Color(255, 255, 255, 255);
    public static final long paletteColor114 = ColorKt.Color(229, 229, 229, 255);
    public static final long paletteColor115 = ColorKt.Color(245, 250, 255, 255);
    public static final long paletteColor116 = ColorKt.Color(229, 229, 229, 255);
    public static final long paletteColor117 = ColorKt.Color(146, 146, 146, 255);
    public static final long paletteColor118 = ColorKt.Color(116, 116, 116, 255);
    public static final long paletteColor119 = ColorKt.Color(146, 146, 146, 255);
    public static final long paletteColor120 = ColorKt.Color(146, 146, 146, 255);
    /**
     * Read from MarcelColors once, as the last step of this class's static initialization, and not
     * on each access. Unlike the colours, it is an int. If that call throws, the first access to
     * ColorPalette fails with ExceptionInInitializerError, and later accesses fail with
     * NoClassDefFoundError.
     */
    public static final int paletteVersion = MarcelColors.INSTANCE.getColor();

    /**
     * An instance method that returns the shared static value. Every getter down to
     * getPaletteColor120 follows this pattern, returning the field with its own number and doing
     * nothing else.
     */
    public final long getPaletteColor1() {
        return paletteColor1;
    }

    public final long getPaletteColor2() {
        return paletteColor2;
    }

    public final long getPaletteColor3() {
        return paletteColor3;
    }

    public final long getPaletteColor4() {
        return paletteColor4;
    }

    public final long getPaletteColor5() {
        return paletteColor5;
    }

    public final long getPaletteColor6() {
        return paletteColor6;
    }

    public final long getPaletteColor7() {
        return paletteColor7;
    }

    public final long getPaletteColor8() {
        return paletteColor8;
    }

    public final long getPaletteColor9() {
        return paletteColor9;
    }

    public final long getPaletteColor10() {
        return paletteColor10;
    }

    public final long getPaletteColor11() {
        return paletteColor11;
    }

    public final long getPaletteColor12() {
        return paletteColor12;
    }

    public final long getPaletteColor13() {
        return paletteColor13;
    }

    public final long getPaletteColor14() {
        return paletteColor14;
    }

    public final long getPaletteColor15() {
        return paletteColor15;
    }

    public final long getPaletteColor16() {
        return paletteColor16;
    }

    public final long getPaletteColor17() {
        return paletteColor17;
    }

    public final long getPaletteColor18() {
        return paletteColor18;
    }

    public final long getPaletteColor19() {
        return paletteColor19;
    }

    /**
     * Returns the same long as getPaletteColor28, getPaletteColor40 and getPaletteColor104,
     * because those fields hold equal components.
     */
    public final long getPaletteColor20() {
        return paletteColor20;
    }

    public final long getPaletteColor21() {
        return paletteColor21;
    }

    public final long getPaletteColor22() {
        return paletteColor22;
    }

    public final long getPaletteColor23() {
        return paletteColor23;
    }

    public final long getPaletteColor24() {
        return paletteColor24;
    }

    public final long getPaletteColor25() {
        return paletteColor25;
    }

    public final long getPaletteColor26() {
        return paletteColor26;
    }

    public final long getPaletteColor27() {
        return paletteColor27;
    }

    public final long getPaletteColor28() {
        return paletteColor28;
    }

    public final long getPaletteColor29() {
        return paletteColor29;
    }

    public final long getPaletteColor30() {
        return paletteColor30;
    }

    public final long getPaletteColor31() {
        return paletteColor31;
    }

    public final long getPaletteColor32() {
        return paletteColor32;
    }

    public final long getPaletteColor33() {
        return paletteColor33;
    }

    public final long getPaletteColor34() {
        return paletteColor34;
    }

    public final long getPaletteColor35() {
        return paletteColor35;
    }

    public final long getPaletteColor36() {
        return paletteColor36;
    }

    public final long getPaletteColor37() {
        return paletteColor37;
    }

    public final long getPaletteColor38() {
        return paletteColor38;
    }

    public final long getPaletteColor39() {
        return paletteColor39;
    }

    public final long getPaletteColor40() {
        return paletteColor40;
    }

    public final long getPaletteColor41() {
        return paletteColor41;
    }

    public final long getPaletteColor42() {
        return paletteColor42;
    }

    public final long getPaletteColor43() {
        return paletteColor43;
    }

    public final long getPaletteColor44() {
        return paletteColor44;
    }

    public final long getPaletteColor45() {
        return paletteColor45;
    }

    public final long getPaletteColor46() {
        return paletteColor46;
    }

    public final long getPaletteColor47() {
        return paletteColor47;
    }

    public final long getPaletteColor48() {
        return paletteColor48;
    }

    public final long getPaletteColor49() {
        return paletteColor49;
    }

    public final long getPaletteColor50() {
        return paletteColor50;
    }

    public final long getPaletteColor51() {
        return paletteColor51;
    }

    public final long getPaletteColor52() {
        return paletteColor52;
    }

    public final long getPaletteColor53() {
        return paletteColor53;
    }

    public final long getPaletteColor54() {
        return paletteColor54;
    }

    public final long getPaletteColor55() {
        return paletteColor55;
    }

    public final long getPaletteColor56() {
        return paletteColor56;
    }

    public final long getPaletteColor57() {
        return paletteColor57;
    }

    public final long getPaletteColor58() {
        return paletteColor58;
    }

    public final long getPaletteColor59() {
        return paletteColor59;
    }

    public final long getPaletteColor60() {
        return paletteColor60;
    }

    public final long getPaletteColor61() {
        return paletteColor61;
    }

    public final long getPaletteColor62() {
        return paletteColor62;
    }

    public final long getPaletteColor63() {
        return paletteColor63;
    }

    public final long getPaletteColor64() {
        return paletteColor64;
    }

    /**
     * Returns the same long as getPaletteColor5, getPaletteColor21 and getPaletteColor29.
     */
    public final long getPaletteColor65() {
        return paletteColor65;
    }

    public final long getPaletteColor66() {
        return paletteColor66;
    }

    public final long getPaletteColor67() {
        return paletteColor67;
    }

    public final long getPaletteColor68() {
        return paletteColor68;
    }

    public final long getPaletteColor69() {
        return paletteColor69;
    }

    public final long getPaletteColor70() {
        return paletteColor70;
    }

    public final long getPaletteColor71() {
        return paletteColor71;
    }

    public final long getPaletteColor72() {
        return paletteColor72;
    }

    public final long getPaletteColor73() {
        return paletteColor73;
    }

    public final long getPaletteColor74() {
        return paletteColor74;
    }

    public final long getPaletteColor75() {
        return paletteColor75;
    }

    public final long getPaletteColor76() {
        return paletteColor76;
    }

    public final long getPaletteColor77() {
        return paletteColor77;
    }

    public final long getPaletteColor78() {
        return paletteColor78;
    }

    public final long getPaletteColor79() {
        return paletteColor79;
    }

    public final long getPaletteColor80() {
        return paletteColor80;
    }

    public final long getPaletteColor81() {
        return paletteColor81;
    }

    public final long getPaletteColor82() {
        return paletteColor82;
    }

    public final long getPaletteColor83() {
        return paletteColor83;
    }

    public final long getPaletteColor84() {
        return paletteColor84;
    }

    public final long getPaletteColor85() {
        return paletteColor85;
    }

    /**
     * Returns the same long as getPaletteColor18, getPaletteColor27 and getPaletteColor39.
     */
    public final long getPaletteColor86() {
        return paletteColor86;
    }

    public final long getPaletteColor87() {
        return paletteColor87;
    }

    public final long getPaletteColor88() {
        return paletteColor88;
    }

    public final long getPaletteColor89() {
        return paletteColor89;
    }

    public final long getPaletteColor90() {
        return paletteColor90;
    }

    public final long getPaletteColor91() {
        return paletteColor91;
    }

    public final long getPaletteColor92() {
        return paletteColor92;
    }

    public final long getPaletteColor93() {
        return paletteColor93;
    }

    public final long getPaletteColor94() {
        return paletteColor94;
    }

    public final long getPaletteColor95() {
        return paletteColor95;
    }

    public final long getPaletteColor96() {
        return paletteColor96;
    }

    public final long getPaletteColor97() {
        return paletteColor97;
    }

    public final long getPaletteColor98() {
        return paletteColor98;
    }

    public final long getPaletteColor99() {
        return paletteColor99;
    }

    public final long getPaletteColor100() {
        return paletteColor100;
    }

    public final long getPaletteColor101() {
        return paletteColor101;
    }

    public final long getPaletteColor102() {
        return paletteColor102;
    }

    public final long getPaletteColor103() {
        return paletteColor103;
    }

    public final long getPaletteColor104() {
        return paletteColor104;
    }

    public final long getPaletteColor105() {
        return paletteColor105;
    }

    public final long getPaletteColor106() {
        return paletteColor106;
    }

    public final long getPaletteColor107() {
        return paletteColor107;
    }

    public final long getPaletteColor108() {
        return paletteColor108;
    }

    public final long getPaletteColor109() {
        return paletteColor109;
    }

    /**
     * Returns the same long as getPaletteColor13, getPaletteColor36 and getPaletteColor113.
     */
    public final long getPaletteColor110() {
        return paletteColor110;
    }

    public final long getPaletteColor111() {
        return paletteColor111;
    }

    public final long getPaletteColor112() {
        return paletteColor112;
    }

    public final long getPaletteColor113() {
        return paletteColor113;
    }

    public final long getPaletteColor114() {
        return paletteColor114;
    }

    public final long getPaletteColor115() {
        return paletteColor115;
    }

    public final long getPaletteColor116() {
        return paletteColor116;
    }

    public final long getPaletteColor117() {
        return paletteColor117;
    }

    public final long getPaletteColor118() {
        return paletteColor118;
    }

    public final long getPaletteColor119() {
        return paletteColor119;
    }

    /**
     * This is the last getter. paletteVersion has no getter here, so it is reachable only as the
     * static field.
     */
    public final long getPaletteColor120() {
        return paletteColor120;
    }
}
