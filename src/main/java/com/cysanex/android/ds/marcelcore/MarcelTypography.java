/*
 * Builds a fixed set of Compose TextStyle constants once, during class initialization, and exposes
 * each one through an instance getter on the INSTANCE singleton. The static block builds the
 * styles one after another and reuses the same seven locals for each. For each style it sets a
 * font family from FontFamilies.instance, a numeric weight, a size and line height in sp, an
 * alignment value and a decoration value. It then passes them to the TextStyle constructor in
 * fixed argument positions. Once every style exists, the block reads defaultStyleFlags from
 * MarcelTextStyles.INSTANCE, and from then on every field is final.
 */
package com.cysanex.android.ds.marcelcore;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

/**
 * The class declares no constructor, so instances carry no state of their own; the getters read
 * static fields and return the same results on any instance.
 */
@StabilityInferred(parameters = 0)
public final class MarcelTypography {

    /**
     * Assigned last in the static block from MarcelTextStyles.INSTANCE.getTextStyle(); it is an
     * int with no getter in this class, so callers read the field directly.
     */
    public static final int defaultStyleFlags;

    /**
     * Body group: 16sp text on a 24sp line, so each line is 8sp taller than the glyph size. Bold
     * uses weight 700. Regular, Medium and Light all use 400 and differ only in which call on
     * TextDecoration.b fills their decoration slot.
     */
    public static final TextStyle body16Bold;
    public static final TextStyle body16Regular;
    public static final TextStyle body16Medium;
    public static final TextStyle body16Light;

    /**
     * Label group: 14sp on a 20sp line, a 6sp gap. It follows the body pattern, with Bold at 700
     * and the other three at 400, using d(), b() and f() on TextDecoration.b respectively.
     */
    public static final TextStyle label14Bold;
    public static final TextStyle label14Regular;
    public static final TextStyle label14Medium;
    public static final TextStyle label14Light;

    /**
     * Caption group: 12sp on a 16sp line, a 4sp gap, with the same four-way split of weight and
     * decoration call as body and label.
     */
    public static final TextStyle caption12Bold;
    public static final TextStyle caption12Regular;
    public static final TextStyle caption12Medium;
    public static final TextStyle caption12Light;

    /**
     * Display styles are bold only: 56sp on 64sp and 48sp on 52sp, gaps of 8sp and 4sp.
     */
    public static final TextStyle display56Bold;
    public static final TextStyle display48Bold;

    /**
     * Headline styles are bold only: 32sp on 40sp and 28sp on 36sp, both with an 8sp gap.
     */
    public static final TextStyle headline32Bold;
    public static final TextStyle headline28Bold;

    /**
     * 24sp on a 32sp line. Bold is 700 and Regular is 400, and both take the d() decoration.
     */
    public static final TextStyle title24Bold;
    public static final TextStyle title24Regular;

    /**
     * 20sp on a 24sp line, split into 700 and 400 weights like the 24sp titles.
     */
    public static final TextStyle title20Bold;
    public static final TextStyle title20Regular;

    static {

        // Read once and reused: every block calls getFontFamily() on this same object, so each
        // style's family comes from a fresh call on it.
        FontFamilies fontFamilies = FontFamilies.instance;


        // These locals are overwritten by every block before use. A block that skipped one would
        // silently inherit the previous style's value, so set all seven each time.
        FontFamily fontfamily;
        FontWeight fontWeight;
        long fontsize;
        // Despite its name, this local holds the TextAlign companion read from TextAlign.b; only
        // the int from its d() call is used afterwards.
        androidx.compose.ui.text.style.TextAlign.Companion textdirection;
        // Despite its name, this int is the result of d() and is not passed to the constructor
        // as-is.
        int textalign;
        long lineHeight;
        // Despite its name, this local holds a TextDecoration value, which goes into the
        // constructor's thirteenth argument.
        androidx.compose.ui.text.style.TextDecoration lineHeightStyle;


        // Each block follows the same order: family, weight, size, alignment, line height,
        // decoration, then the TextStyle. The size and line height both go through TextUnitKt.getSp, and the
        // constructor takes them as longs.
        fontfamily = fontFamilies.getFontFamily();
        // Weight 700 for the bold variant. Compose's FontWeight rejects weights outside 1 to 1000
        // with an IllegalArgumentException, which here would abort class initialization.
        fontWeight = new FontWeight(700);
        fontsize =   TextUnitKt.getSp(16);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        // The int taken from the companion is passed back through TextAlign.h at the constructor
        // call rather than being stored as a TextAlign.
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(24);
        // The decoration call is the only line that varies between same-size variants apart from
        // weight: d() in the Bold and Regular blocks, b() in Medium, f() in Light.
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        // Arguments are positional. Size is second, weight third, family sixth, decoration
        // thirteenth, alignment fifteenth and line height seventeenth, followed by the literal
        // 4108249 and a trailing null; every other slot is 0 or null. Every block repeats this
        // exact shape, so setting a new property means editing the same slot in all twenty calls.
        body16Bold = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        // Regular differs from the Bold block above only in weight 400; size, line height,
        // alignment and decoration call are identical.
        fontWeight = new FontWeight(400);
        fontsize =   TextUnitKt.getSp(16);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(24);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        body16Regular = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(400);
        fontsize =   TextUnitKt.getSp(16);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(24);
        // Medium keeps weight 400 and the 16sp/24sp metrics; only the decoration call changes to
        // b().
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.b();

        body16Medium = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(400);
        fontsize =   TextUnitKt.getSp(16);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(24);
        // Light matches Regular except that f() supplies the decoration value.
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.f();

        body16Light = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        // Label blocks mirror the four body blocks in the same order, with 14sp text and a 20sp
        // line height.
        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(700);
        fontsize =   TextUnitKt.getSp(14);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(20);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        label14Bold = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(400);
        fontsize =   TextUnitKt.getSp(14);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(20);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        label14Regular = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(400);
        fontsize =   TextUnitKt.getSp(14);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(20);
        // The b() call here is what separates label14Medium from label14Regular, which uses d()
        // with the same weight 400.
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.b();

        label14Medium = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(400);
        fontsize =   TextUnitKt.getSp(14);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(20);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.f();

        label14Light = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        // Caption blocks mirror the body and label blocks again, at 12sp on a 16sp line.
        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(700);
        fontsize =   TextUnitKt.getSp(12);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(16);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        caption12Bold = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(400);
        fontsize =   TextUnitKt.getSp(12);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(16);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        caption12Regular = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(400);
        fontsize =   TextUnitKt.getSp(12);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(16);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.b();

        caption12Medium = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(400);
        fontsize =   TextUnitKt.getSp(12);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(16);
        // f() again marks the Light variant; weight stays 400, as in the caption Regular and
        // Medium blocks.
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.f();

        caption12Light = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(700);
        // Display text is the largest here: a 64sp line for 56sp text is a ratio of about 1.14,
        // against 1.5 for body text.
        fontsize =   TextUnitKt.getSp(56);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(64);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        display56Bold = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(700);
        fontsize =   TextUnitKt.getSp(48);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        // 52sp line height for 48sp text leaves only 4sp of extra space, the tightest ratio in the
        // file at about 1.08.
        lineHeight = TextUnitKt.getSp(52);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        display48Bold = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(700);
        // 32sp on 40sp gives a ratio of 1.25.
        fontsize =   TextUnitKt.getSp(32);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(40);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        headline32Bold = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);


        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(700);
        // 28sp on 36sp gives a ratio of about 1.29.
        fontsize =   TextUnitKt.getSp(28);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(36);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        headline28Bold = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);


        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(700);
        // 24sp on 32sp gives a ratio of about 1.33; the Regular block that follows keeps these
        // metrics and drops the weight to 400.
        fontsize =   TextUnitKt.getSp(24);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(32);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        title24Bold = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(400);
        fontsize =   TextUnitKt.getSp(24);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(32);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        title24Regular = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);


        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(700);
        // 20sp on 24sp gives a ratio of 1.2, the same 24sp line height the body styles use for
        // 16sp text.
        fontsize =   TextUnitKt.getSp(20);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(24);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        title20Bold = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        fontfamily = fontFamilies.getFontFamily();
        fontWeight = new FontWeight(400);
        fontsize =   TextUnitKt.getSp(20);
        textdirection = androidx.compose.ui.text.style.TextAlign.b;
        textalign = textdirection.d();
        lineHeight = TextUnitKt.getSp(24);
        lineHeightStyle = androidx.compose.ui.text.style.TextDecoration.b.d();

        title20Regular = new TextStyle(0, fontsize, fontWeight,
                null, null, fontfamily,null,
                0, null, null,
                null,
                0, lineHeightStyle,
                null, androidx.compose.ui.text.style.TextAlign.h(textalign), null, lineHeight,
                null,null,null,
                null,null,4108249,
                null);

        // Runs only after all twenty styles are assigned. If getTextStyle() throws, class
        // initialization fails and none of the styles become reachable.
        defaultStyleFlags = MarcelTextStyles.INSTANCE.getTextStyle();
    }


    /**
     * Declared after the static block, so Java's textual initialization order builds every style
     * and defaultStyleFlags before this instance exists; getters called through it see assigned
     * fields.
     */
    @NotNull
    public static final MarcelTypography INSTANCE = new MarcelTypography();


    /**
     * Each getter returns the shared static constant, so callers get the identical TextStyle on
     * every call and from any instance; derive variants with TextStyle's copy rather than
     * expecting a new object.
     */
    @NotNull
    public final TextStyle getBody16Bold() {
        return body16Bold;
    }

    @NotNull
    public final TextStyle getBody16Regular() {
        return body16Regular;
    }

    @NotNull
    public final TextStyle getBody16Medium() {
        return body16Medium;
    }

    @NotNull
    public final TextStyle getBody16Light() {
        return body16Light;
    }

    @NotNull
    public final TextStyle getLabel14Bold() {
        return label14Bold;
    }

    @NotNull
    public final TextStyle getLabel14Regular() {
        return label14Regular;
    }

    @NotNull
    public final TextStyle getLabel14Medium() {
        return label14Medium;
    }

    @NotNull
    public final TextStyle getLabel14Light() {
        return label14Light;
    }

    @NotNull
    public final TextStyle getCaption12Bold() {
        return caption12Bold;
    }

    @NotNull
    public final TextStyle getCaption12Regular() {
        return caption12Regular;
    }

    @NotNull
    public final TextStyle getCaption12Medium() {
        return caption12Medium;
    }

    @NotNull
    public final TextStyle getCaption12Light() {
        return caption12Light;
    }

    /**
     * Largest style in the set: 56sp text on a 64sp line at weight 700.
     */
    @NotNull
    public final TextStyle getDisplay56Bold() {
        return display56Bold;
    }

    @NotNull
    public final TextStyle getDisplay48Bold() {
        return display48Bold;
    }

    @NotNull
    public final TextStyle getHeadline32Bold() {
        return headline32Bold;
    }

    @NotNull
    public final TextStyle getHeadline28Bold() {
        return headline28Bold;
    }

    /**
     * Same 24sp size and 32sp line as getTitle24Regular, differing only in weight 700.
     */
    @NotNull
    public final TextStyle getTitle24Bold() {
        return title24Bold;
    }

    @NotNull
    public final TextStyle getTitle24Regular() {
        return title24Regular;
    }

    @NotNull
    public final TextStyle getTitle20Bold() {
        return title20Bold;
    }

    /**
     * Returns the 20sp, weight-400 title style, the last one built in the static block before
     * defaultStyleFlags is read.
     */
    @NotNull
    public final TextStyle getTitle20Regular() {
        return title20Regular;
    }
}
