/*
 * Builds one Font at weight 700 and one at weight 400 from resource identifiers in
 * MarcelComponentResources, then combines them into a single FontFamily. All three are exposed
 * through getters, and fontVersion is read from MarcelFonts once during static initialization.
 */
package com.cysanex.android.ds.marcelcore;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.font.A_2;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import com.cysanex.android.ds.marcelcomponent.MarcelComponentResources;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FontFamilies {
    @NotNull
    public static final FontFamilies INSTANCE = new FontFamilies();
    // mask 12: the third and fourth arguments fall back to their defaults
    @NotNull
    public static final Font boldFont = A_2.f(MarcelComponentResources.MarcelFonts.ubuntu_bold, new FontWeight(700), 0, 0,
            12, null);
    @NotNull
    public static final Font regularFont = A_2.f(MarcelComponentResources.MarcelFonts.ubuntu_regular, new FontWeight(400), 0,
            0, 12, null);
    /**
     * Declared after both fonts because static fields initialize in textual order, and a plain
     * forward reference to them here would not compile.
     */
    @NotNull
    public static final FontFamily fontFamily = FontFamilyKt.FontFamily(boldFont, regularFont);
    public static final int fontVersion = MarcelFonts.INSTANCE.getFontSize();

    @NotNull
    public final FontFamily getFontFamily() {
        return fontFamily;
    }

    @NotNull
    public final Font getBoldFont() {
        return boldFont;
    }

    @NotNull
    public final Font getRegularFont() {
        return regularFont;
    }
}
