/*
 * Defines three shared Compose text styles, built once in the static initializer and read through
 * INSTANCE's getters. Each takes its font family from ThemeFonts and has a 24sp line height. Body
 * and caption are 16sp at weight 400, while title is 20sp at weight 700. Caption differs from body
 * only in the TextDecoration it picks, f rather than d.
 */
package app.design.typography;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import com.cysanex.fid.android.design.theme.ThemeFonts;

import unit.TextUnits;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class Typography {
    public static final int $stable = 0;

    /**
     * The styles are static, so every getter returns the same objects no matter which instance is
     * used.
     */
    @NotNull
    public static final Typography INSTANCE = new Typography();

    @NotNull
    public static final TextStyle title;

    @NotNull
    public static final TextStyle body;

    @NotNull
    public static final TextStyle caption;

    @NotNull
    public final TextStyle getBody() {
        return body;
    }

    @NotNull
    public final TextStyle getCaption() {
        return caption;
    }

    @NotNull
    public final TextStyle getTitle() {
        return title;
    }

    // The styles use TextStyle's default-arguments constructor; the mask marks the parameters left at their defaults.
    static {
        // ThemeFonts.getFontFamily is called once per style, so whether the three styles share one
        // FontFamily object depends on ThemeFonts.
        FontFamily bodyFontFamily = ThemeFonts.getFontFamily();
        FontWeight bodyFontWeight = new FontWeight(400);
        long bodyFontSize = TextUnits.sp(16);
        TextAlign.Companion textAlignCompanion = TextAlign.Companion;
        // The companion is fetched once and reused, and all three styles take their alignment from
        // its d() member.
        int bodyTextAlign = textAlignCompanion.d();
        long bodyLineHeight = TextUnits.sp(24);
        TextDecoration.Companion textDecorationCompanion = TextDecoration.Companion;
        TextDecoration bodyTextDecoration = textDecorationCompanion.d();
        // All three styles fill the same argument slots, so the one mask value serves each of
        // them. Setting a different slot in any style would need a different mask.
        body = new TextStyle(0L, bodyFontSize, bodyFontWeight, null, null, bodyFontFamily, null, 0L, null, null, null, 0L,
                bodyTextDecoration, null, null, bodyTextAlign, 0, bodyLineHeight, null, null, null, 0, 0, null, 16609241,
                null);
        FontFamily captionFontFamily = ThemeFonts.getFontFamily();
        FontWeight captionFontWeight = new FontWeight(400);
        long captionFontSize = TextUnits.sp(16);
        int captionTextAlign = textAlignCompanion.d();
        long captionLineHeight = TextUnits.sp(24);
        // This is the one input where caption departs from body: it uses f() instead of d().
        TextDecoration captionTextDecoration = textDecorationCompanion.f();
        caption = new TextStyle(0L, captionFontSize, captionFontWeight, null, null, captionFontFamily, null, 0L, null,
                null, null, 0L, captionTextDecoration, null, null, captionTextAlign, 0, captionLineHeight, null, null, null,
                0, 0, null, 16609241, null);
        FontFamily titleFontFamily = ThemeFonts.getFontFamily();
        // Weight 700 against 400 for the others, with a 20sp size, while the line height stays at
        // 24sp.
        FontWeight titleFontWeight = new FontWeight(700);
        long titleFontSize = TextUnits.sp(20);
        int titleTextAlign = textAlignCompanion.d();
        long titleLineHeight = TextUnits.sp(24);
        TextDecoration titleTextDecoration = textDecorationCompanion.d();
        title = new TextStyle(0L, titleFontSize, titleFontWeight, null, null, titleFontFamily, null, 0L, null, null, null,
                0L, titleTextDecoration, null, null, titleTextAlign, 0, titleLineHeight, null, null, null, 0, 0, null,
                16609241, null);
    }
}
