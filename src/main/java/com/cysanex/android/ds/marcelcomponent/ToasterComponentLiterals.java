/*
 * Supplies the toaster UI's fixed values through getters on the INSTANCE singleton: dp paddings
 * and sizes, line limits, a delay, loop counts, JSON parser switches, text pieces, and the
 * constants used for hashing and equality. Every value has a plain static field that holds its
 * default, paired with a nullable static State cache. While Compose live literals are off, a
 * getter returns the plain field. Otherwise, on first use it builds a State from a key string and
 * the field's current value, stores it, and reads that State from then on. Nothing here resets a
 * cache, so after the first enabled call later writes to the plain field only affect the disabled
 * path.
 */
package com.cysanex.android.ds.marcelcomponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * Live-literal holders for ToasterComponent.kt: each getter returns the compiled value,
 * or a lazily created and cached live-literal state when live literals are enabled.
 */
@LiveLiteralFileInfo(file = "/Users/jane.doe/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/example/android/ds/marcelcomponent/ToasterComponent.kt")
public final class ToasterComponentLiterals {

    /**
     * Stays null until isWhenBranchTwo runs with live literals enabled. From then on it holds the
     * State seeded with whatever whenBranchTwo was at that moment. The other cached fields follow
     * the same rule for their own getter.
     */
    @org.jetbrains.annotations.Nullable
    public static State<Boolean> cachedWhenBranchTwo;

    /**
     * The only cache that holds a Long. getDelayMillis reads it back with longValue, so a 100
     * millisecond delay never passes through an int.
     */
    @org.jetbrains.annotations.Nullable
    public static State<Long> cachedDelayMillis;

    /**
     * Has no initializer, so Java makes it false. The same holds for whenBranchOne, whenBranchTwo
     * and whenBranchFour, while whenBranchDefault starts true.
     */
    public static boolean whenBranchThree;

    /**
     * Left at Java's default of 0.0f. getCurrentProgressValue returns it while live literals are
     * off and seeds cachedProgressValue from it, so the field and its cache do not share a name
     * stem.
     */
    public static float currentProgressDefault;

    @org.jetbrains.annotations.Nullable
    public static State<Boolean> cachedWhenBranchThree;

    /**
     * Filled by getCurrentProgressValue, not by getProgressState. getProgressState uses
     * cachedProgressState.
     */
    @org.jetbrains.annotations.Nullable
    public static State<Float> cachedProgressValue;

    public static boolean whenBranchFour;

    @org.jetbrains.annotations.Nullable
    public static State<Boolean> cachedWhenBranchFour;

    /**
     * Read back as an int through Number.intValue. The cached Integer fields that follow are read
     * the same way.
     */
    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedLoopDelayTimes;

    @org.jetbrains.annotations.Nullable
    public static State<Boolean> cachedEqualsDefault;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedProgressRetryCount;

    @org.jetbrains.annotations.Nullable
    public static State<Boolean> cachedLenientToaster;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedSubtitleText;

    @org.jetbrains.annotations.Nullable
    public static State<Boolean> cachedIgnoreUnknownKeysToaster;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedFunctionalNoticeTitle;

    /**
     * Also starts at 0.0f but is separate from currentProgressDefault. Changing one before the
     * first enabled call does not move the other, because each seeds its own State.
     */
    public static float progressStateDefault;

    @org.jetbrains.annotations.Nullable
    public static State<Float> cachedProgressState;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedLoremPartOne;

    @org.jetbrains.annotations.Nullable
    public static State<Boolean> cachedLenientComponent;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedLoremPartTwo;

    @org.jetbrains.annotations.Nullable
    public static State<Boolean> cachedIgnoreUnknownKeysComponent;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedLoremPartThree;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedPaddingSnackbar;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedLoremPartFour;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedDefaultTitle;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedLoremPartFive;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedErrorMessage;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedLoremPartSix;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedBackgroundCornerRadius;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedLoremPartSeven;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedPaddingColumn;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedLoremPartEight;

    /**
     * The only int default without an initializer, so it is 0. getSerializerFlag returns 0 and
     * seeds its State with 0 unless this field is assigned first.
     */
    public static int serializerFlag;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedSerializerFlag;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedImageSize;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedLoremPartNine;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedToStringPrefix;

    @org.jetbrains.annotations.Nullable
    public static State<Float> cachedWeight;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedLoremPartEnd;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedTitleLabel;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedPaddingRow;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedDefaultLabel;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedSeparator;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedTextMaxLines;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedDescriptionLabel;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedPaddingTmp;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedSeparatorTwo;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedFontSize;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedTypeLabel;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedTitleMaxLines;

    @org.jetbrains.annotations.Nullable
    public static State<String> cachedToStringSuffix;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedClickableWidth;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedHashFactor1;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedClickableHeight;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedHashFactor2;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedClipPadding;

    @org.jetbrains.annotations.Nullable
    public static State<Boolean> cachedWhenBranchDefault;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedCornerClipHeight;

    public static boolean whenBranchOne;

    @org.jetbrains.annotations.Nullable
    public static State<Boolean> cachedWhenBranchOne;

    @org.jetbrains.annotations.Nullable
    public static State<Integer> cachedFillHeight;

    public static boolean whenBranchTwo;

    /**
     * The getters are instance methods but read only static fields, so any instance would give the
     * same results; this is the shared handle. It is created before the string and number defaults
     * below are assigned, which does no harm because the implicit constructor reads none of them.
     */
    @org.jetbrains.annotations.NotNull
    public static final ToasterComponentLiterals INSTANCE = new ToasterComponentLiterals();

    /**
     * One of seven pieces of the ToasterData text. With values A, B and C placed between them, the
     * order is prefix, titleLabel, A, separator, descriptionLabel, B, separatorTwo, typeLabel, C,
     * suffix, which reads ToasterData(title=A, description=B, type=C).
     */
    @org.jetbrains.annotations.NotNull
    public static String toStringPrefix = "ToasterData(";

    @org.jetbrains.annotations.NotNull
    public static String titleLabel = "title=";

    @org.jetbrains.annotations.NotNull
    public static String separator = ", ";

    @org.jetbrains.annotations.NotNull
    public static String descriptionLabel = "description=";

    /**
     * Holds the same ", " text as separator but has its own field, key and State. Editing
     * separator therefore leaves the gap before typeLabel unchanged.
     */
    @org.jetbrains.annotations.NotNull
    public static String separatorTwo = ", ";

    @org.jetbrains.annotations.NotNull
    public static String typeLabel = "type=";

    @org.jetbrains.annotations.NotNull
    public static String toStringSuffix = ")";

    /**
     * Both multipliers default to 31 but are kept apart. hashFactor2 can be changed without
     * touching hashFactor1, and each getter reads only its own field and cache.
     */
    public static int hashFactor1 = 31;

    public static int hashFactor2 = 31;

    /**
     * The only branch value that defaults to true. whenBranchOne to whenBranchFour default to
     * false, so callers that pick a branch see true from isWhenBranchDefault and false from the
     * others.
     */
    public static boolean whenBranchDefault = true;

    public static boolean equalsDefault = true;

    /**
     * The four JSON switches all start true. The keys tie lenientToasterDefault and
     * ignoreUnknownKeysToasterDefault to a Json builder in showToaster, and the Component pair to
     * a Json builder in ToasterComponent. Each flag can therefore differ between the two parsers.
     */
    public static boolean lenientToasterDefault = true;

    public static boolean ignoreUnknownKeysToasterDefault = true;

    public static boolean lenientComponentDefault = true;

    public static boolean ignoreUnknownKeysComponentDefault = true;

    /**
     * The integer sizes from here on are read as dp units, according to their keys. fontSize is
     * read as sp.
     */
    public static int paddingSnackbar = 16;

    @org.jetbrains.annotations.NotNull
    public static String defaultTitle = "Marcel DS";

    /**
     * Ends with a space, so text appended to it stays separated. For example, appending "x" gives
     * "...please check your data x".
     */
    @org.jetbrains.annotations.NotNull
    public static String errorMessage = "getting snackBarData failed, please check your data ";

    public static int backgroundCornerRadius = 8;

    public static int paddingColumn = 16;

    public static int imageSize = 24;

    /**
     * The only float that starts non-zero. getWeight returns 1.0f through floatValue when live
     * literals are on.
     */
    public static float weightDefault = 1.0f;

    public static int paddingRow = 8;

    /**
     * Allows one line, while titleMaxLines allows three. The two keys differ only by Text versus
     * Text-1, which tells apart two Text calls in the same column.
     */
    public static int textMaxLines = 1;

    public static int paddingTmp = 6;

    public static int fontSize = 14;

    public static int titleMaxLines = 3;

    public static int clickableWidth = 40;

    public static int clickableHeight = 24;

    public static int clipPadding = 16;

    public static int cornerClipHeight = 8;

    public static int fillHeight = 8;

    /**
     * The only long value. Keeping it long lets getDelayMillis return it without narrowing.
     */
    public static long delayMillis = 100L;

    /**
     * loopDelayTimes is 100 and progressRetryCount is 10. The keys tie both to the loop in
     * loadCountDownProgress: the first to a division and the second to the times argument inside a
     * delay call.
     */
    public static int loopDelayTimes = 100;

    public static int progressRetryCount = 10;

    /**
     * Shown as a Text in the preview's column, according to its key. It is kept as a plain field
     * so the disabled path returns it unchanged.
     */
    @org.jetbrains.annotations.NotNull
    public static String subtitleText = "Pour voir la snackbar, passer en vue interactive";

    @org.jetbrains.annotations.NotNull
    public static String functionalNoticeTitle = "Functional Notice High";

    /**
     * Every lorem piece up to loremPartNine ends with a space. Joined in order from One to Nine
     * and then End, they form one paragraph with no doubled or missing spaces.
     */
    @org.jetbrains.annotations.NotNull
    public static String loremPartOne = "Lorem ipsum dolor sit amet, ";

    @org.jetbrains.annotations.NotNull
    public static String loremPartTwo = "consectetur adipiscing elit. Sed sollicitudin purus eu magna maximus, ";

    @org.jetbrains.annotations.NotNull
    public static String loremPartThree = "et interdum dolor semper. In vitae sollicitudin nisl, eu vulputate purus. ";

    @org.jetbrains.annotations.NotNull
    public static String loremPartFour = "Praesent magna nisi, blandit nec imperdiet sit amet, pulvinar porttitor neque. ";

    @org.jetbrains.annotations.NotNull
    public static String loremPartFive = "Sed luctus velit eget purus luctus, vel accumsan sapien tincidunt. Integer vel enim eget lorem ";

    @org.jetbrains.annotations.NotNull
    public static String loremPartSix = "venenatis pretium quis in ligula. Vivamus feugiat est cursus nulla luctus lobortis. In volutpat mauris ";

    @org.jetbrains.annotations.NotNull
    public static String loremPartSeven = "vel enim vulputate, eu imperdiet ante fermentum. Aenean eget lobortis ipsum. ";

    @org.jetbrains.annotations.NotNull
    public static String loremPartEight = "Quisque condimentum elementum risus. Cras consequat pulvinar nisl, eget hendrerit diam hendrerit id. ";

    @org.jetbrains.annotations.NotNull
    public static String loremPartNine = "Mauris magna libero, mollis id scelerisque vitae, iaculis eget dui. Lorem ipsum dolor sit amet, ";

    /**
     * The only lorem piece without a trailing space; it closes the joined text with a period.
     */
    @org.jetbrains.annotations.NotNull
    public static String loremPartEnd = "consectetur adipiscing elit.";

    /**
     * Its key places it as the label Text of a Button in the preview.
     */
    @org.jetbrains.annotations.NotNull
    public static String defaultLabel = "Default";

    /**
     * Returns the first 31 multiplier. When live literals are off the value comes straight from
     * hashFactor1. When they are on, the first call seeds the State with that field's current
     * value. For example, setting hashFactor1 to 37 before that call makes the State start at 37,
     * while setting it afterwards changes only the disabled path.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ToasterData", offset = -2)
    public final int getHashFactor1() {
        // Checked on every call, not once. If the flag changes, the getter switches between the
        // field and the State without any reset.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashFactor1;
        }
        // Copied into a local so the null test and the final read use the same reference.
        State literalState = cachedHashFactor1;
        // True only before the first enabled call. After that the stored State is reused on every
        // enabled call.
        if (literalState == null) {
            // liveLiteral receives the key that identifies this value and the default to start
            // from. hashFactor2 has the same default but a different key, ending in set-result-1,
            // so the two values can diverge.
            literalState = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ToasterData", hashFactor1);
            // Storing the State makes the branch above run at most once per cache in ordinary
            // single-threaded use, and the seeding value is never read again on this path.
            cachedHashFactor1 = literalState;
        }
        // The State is raw, so its value is cast to Number and narrowed with intValue. A
        // non-numeric value would throw ClassCastException here.
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Independent of getHashFactor1. Both return 31 by default, but each reads its own field and
     * State, so altering one leaves the other at 31.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ToasterData", offset = -2)
    public final int getHashFactor2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashFactor2;
        }
        State literalState = cachedHashFactor2;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ToasterData", hashFactor2);
            cachedHashFactor2 = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 10 unless the field or its State has changed. Seeding happens once, so raising
     * progressRetryCount to 20 after the first enabled call still yields 10 while live literals
     * stay on.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$arg-0$call-delay$body$loop$fun-loadCountDownProgress", offset = 7268)
    public final int getProgressRetryCount() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return progressRetryCount;
        }
        State literalState = cachedProgressRetryCount;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$arg-0$call-delay$body$loop$fun-loadCountDownProgress", progressRetryCount);
            cachedProgressRetryCount = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 1 by default. The value is narrowed with intValue, so a State holding a Long of 2
     * still yields 2 here.
     */
    @LiveLiteralInfo(key = "Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 5129)
    public final int getTextMaxLines() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return textMaxLines;
        }
        State literalState = cachedTextMaxLines;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", textMaxLines);
            cachedTextMaxLines = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 3 by default, for the second Text in the same column as getTextMaxLines.
     */
    @LiveLiteralInfo(key = "Int$arg-13$call-Text-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 5453)
    public final int getTitleMaxLines() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return titleMaxLines;
        }
        State literalState = cachedTitleMaxLines;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$arg-13$call-Text-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", titleMaxLines);
            cachedTitleMaxLines = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 0 unless serializerFlag was assigned earlier. In enabled mode the first call
     * captures that 0 into cachedSerializerFlag, and later assignments to the field do not reach
     * the State.
     */
    @LiveLiteralInfo(key = "Int$class-$serializer$class-ToasterData", offset = -1)
    public final int getSerializerFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return serializerFlag;
        }
        State literalState = cachedSerializerFlag;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$class-$serializer$class-ToasterData", serializerFlag);
            cachedSerializerFlag = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 100L by default and reads the State with longValue, so an Integer State value would
     * widen rather than fail. Its key places it as the argument of a delay inside a launched
     * coroutine of ToasterComponent.
     */
    @LiveLiteralInfo(key = "Long$arg-0$call-delay$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-1$call-LaunchedEffect$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 6948)
    public final long getDelayMillis() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return delayMillis;
        }
        State literalState = cachedDelayMillis;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Long$arg-0$call-delay$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-1$call-LaunchedEffect$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", delayMillis);
            cachedDelayMillis = literalState;
        }
        return ((Number) literalState.getValue()).longValue();
    }

    /**
     * String getters cast the State value directly with no conversion, so a value of any other
     * type would throw ClassCastException. This piece starts the joined lorem text.
     */
    @LiveLiteralInfo(key = "String$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 8104)
    @org.jetbrains.annotations.NotNull
    public final String getLoremPartOne() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return loremPartOne;
        }
        State literalState = cachedLoremPartOne;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", loremPartOne);
            cachedLoremPartOne = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns errorMessage with its trailing space intact. Its key names the second argument of a
     * call named e inside getOrElse, while getDefaultTitle's key names the first argument of the
     * same call.
     */
    @LiveLiteralInfo(key = "String$0$str$arg-1$call-e$fun-$anonymous$$arg-0$call-getOrElse$val-toasterData$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 3797)
    @org.jetbrains.annotations.NotNull
    public final String getErrorMessage() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return errorMessage;
        }
        State literalState = cachedErrorMessage;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$0$str$arg-1$call-e$fun-$anonymous$$arg-0$call-getOrElse$val-toasterData$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", errorMessage);
            cachedErrorMessage = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns "ToasterData(" by default. Its key ends in 0$str of toString, the first of the
     * indices 0, 1, 3, 4, 6, 7 and 9 used by the seven label pieces.
     */
    @LiveLiteralInfo(key = "String$0$str$fun-toString$class-ToasterData", offset = -2)
    @org.jetbrains.annotations.NotNull
    public final String getToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringPrefix;
        }
        State literalState = cachedToStringPrefix;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-ToasterData", toStringPrefix);
            cachedToStringPrefix = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns "title=" by default, the piece placed right after the prefix.
     */
    @LiveLiteralInfo(key = "String$1$str$fun-toString$class-ToasterData", offset = -2)
    @org.jetbrains.annotations.NotNull
    public final String getTitleLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return titleLabel;
        }
        State literalState = cachedTitleLabel;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-ToasterData", titleLabel);
            cachedTitleLabel = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns ", " by default, placed after the title value and before descriptionLabel.
     */
    @LiveLiteralInfo(key = "String$3$str$fun-toString$class-ToasterData", offset = -2)
    @org.jetbrains.annotations.NotNull
    public final String getSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return separator;
        }
        State literalState = cachedSeparator;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-ToasterData", separator);
            cachedSeparator = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns "description=" by default.
     */
    @LiveLiteralInfo(key = "String$4$str$fun-toString$class-ToasterData", offset = -2)
    @org.jetbrains.annotations.NotNull
    public final String getDescriptionLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return descriptionLabel;
        }
        State literalState = cachedDescriptionLabel;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-ToasterData", descriptionLabel);
            cachedDescriptionLabel = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns ", " from separatorTwo, not from separator, so each gap in the text can be edited on
     * its own.
     */
    @LiveLiteralInfo(key = "String$6$str$fun-toString$class-ToasterData", offset = -2)
    @org.jetbrains.annotations.NotNull
    public final String getSeparatorTwo() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return separatorTwo;
        }
        State literalState = cachedSeparatorTwo;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-ToasterData", separatorTwo);
            cachedSeparatorTwo = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns "type=" by default, the last label before the suffix.
     */
    @LiveLiteralInfo(key = "String$7$str$fun-toString$class-ToasterData", offset = -2)
    @org.jetbrains.annotations.NotNull
    public final String getTypeLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return typeLabel;
        }
        State literalState = cachedTypeLabel;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-ToasterData", typeLabel);
            cachedTypeLabel = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns ")" by default, closing the text. Without it the text would read
     * ToasterData(title=A, description=B, type=C with no closing bracket.
     */
    @LiveLiteralInfo(key = "String$9$str$fun-toString$class-ToasterData", offset = -2)
    @org.jetbrains.annotations.NotNull
    public final String getToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringSuffix;
        }
        State literalState = cachedToStringSuffix;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-ToasterData", toStringSuffix);
            cachedToStringSuffix = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns subtitleText, the preview's explanatory line, and caches it in cachedSubtitleText on
     * the first enabled call.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-Text$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 7787)
    @org.jetbrains.annotations.NotNull
    public final String getSubtitleText() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return subtitleText;
        }
        State literalState = cachedSubtitleText;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-Text$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", subtitleText);
            cachedSubtitleText = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns "Default" by default, the Button label in the preview.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-Text$fun-$anonymous$$arg-9$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 9359)
    @org.jetbrains.annotations.NotNull
    public final String getDefaultLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return defaultLabel;
        }
        State literalState = cachedDefaultLabel;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-Text$fun-$anonymous$$arg-9$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", defaultLabel);
            cachedDefaultLabel = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns "Marcel DS" by default. It pairs with getErrorMessage as the two arguments of the
     * same call in the getOrElse fallback.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-e$fun-$anonymous$$arg-0$call-getOrElse$val-toasterData$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 3784)
    @org.jetbrains.annotations.NotNull
    public final String getDefaultTitle() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return defaultTitle;
        }
        State literalState = cachedDefaultTitle;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-e$fun-$anonymous$$arg-0$call-getOrElse$val-toasterData$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", defaultTitle);
            cachedDefaultTitle = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Second lorem piece. The number of call-plus steps in each lorem key falls by one from piece
     * to piece, matching their order in the joined text.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 8169)
    @org.jetbrains.annotations.NotNull
    public final String getLoremPartTwo() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return loremPartTwo;
        }
        State literalState = cachedLoremPartTwo;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", loremPartTwo);
            cachedLoremPartTwo = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Third lorem piece, cached separately so it can be edited without touching its neighbours.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 8276)
    @org.jetbrains.annotations.NotNull
    public final String getLoremPartThree() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return loremPartThree;
        }
        State literalState = cachedLoremPartThree;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", loremPartThree);
            cachedLoremPartThree = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Fourth lorem piece. Like the others, it ends with a space so the next piece joins cleanly.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 8387)
    @org.jetbrains.annotations.NotNull
    public final String getLoremPartFour() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return loremPartFour;
        }
        State literalState = cachedLoremPartFour;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", loremPartFour);
            cachedLoremPartFour = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Fifth lorem piece. Its text ends mid-phrase on "lorem " and carries on in loremPartSix.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 8503)
    @org.jetbrains.annotations.NotNull
    public final String getLoremPartFive() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return loremPartFive;
        }
        State literalState = cachedLoremPartFive;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", loremPartFive);
            cachedLoremPartFive = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Sixth lorem piece, continuing the phrase begun at the end of the fifth.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 8635)
    @org.jetbrains.annotations.NotNull
    public final String getLoremPartSix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return loremPartSix;
        }
        State literalState = cachedLoremPartSix;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", loremPartSix);
            cachedLoremPartSix = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Seventh lorem piece.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 8775)
    @org.jetbrains.annotations.NotNull
    public final String getLoremPartSeven() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return loremPartSeven;
        }
        State literalState = cachedLoremPartSeven;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", loremPartSeven);
            cachedLoremPartSeven = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Eighth lorem piece.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 8889)
    @org.jetbrains.annotations.NotNull
    public final String getLoremPartEight() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return loremPartEight;
        }
        State literalState = cachedLoremPartEight;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$$this$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", loremPartEight);
            cachedLoremPartEight = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns true by default for the ToasterComponent parser. The Boolean path casts the value to
     * Boolean and unboxes it, so a non-Boolean value throws ClassCastException and a null value
     * throws NullPointerException.
     */
    @LiveLiteralInfo(key = "Boolean$arg-0$call-$set-ignoreUnknownKeys$$fun-$anonymous$$arg-1$call-Json$val-json$fun-ToasterComponent", offset = 3479)
    public final boolean isIgnoreUnknownKeysComponent() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return ignoreUnknownKeysComponentDefault;
        }
        State literalState = cachedIgnoreUnknownKeysComponent;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-ignoreUnknownKeys$$fun-$anonymous$$arg-1$call-Json$val-json$fun-ToasterComponent", ignoreUnknownKeysComponentDefault);
            cachedIgnoreUnknownKeysComponent = literalState;
        }
        return ((Boolean) literalState.getValue()).booleanValue();
    }

    /**
     * Ninth lorem piece. Its text ends with a repeat of the opening words, which loremPartEnd
     * finishes.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 9027)
    @org.jetbrains.annotations.NotNull
    public final String getLoremPartNine() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return loremPartNine;
        }
        State literalState = cachedLoremPartNine;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$$this$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", loremPartNine);
            cachedLoremPartNine = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns true by default for the showToaster parser. It is kept apart from
     * isIgnoreUnknownKeysComponent, so the two parsers can differ.
     */
    @LiveLiteralInfo(key = "Boolean$arg-0$call-$set-ignoreUnknownKeys$$fun-$anonymous$$arg-1$call-Json$val-json$fun-showToaster", offset = 3019)
    public final boolean isIgnoreUnknownKeysToaster() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return ignoreUnknownKeysToasterDefault;
        }
        State literalState = cachedIgnoreUnknownKeysToaster;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-ignoreUnknownKeys$$fun-$anonymous$$arg-1$call-Json$val-json$fun-showToaster", ignoreUnknownKeysToasterDefault);
            cachedIgnoreUnknownKeysToaster = literalState;
        }
        return ((Boolean) literalState.getValue()).booleanValue();
    }

    /**
     * Closing lorem piece, with no trailing space.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 9160)
    @org.jetbrains.annotations.NotNull
    public final String getLoremPartEnd() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return loremPartEnd;
        }
        State literalState = cachedLoremPartEnd;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$arg-1$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", loremPartEnd);
            cachedLoremPartEnd = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns true by default as the lenient switch for the ToasterComponent parser.
     */
    @LiveLiteralInfo(key = "Boolean$arg-0$call-$set-isLenient$$fun-$anonymous$$arg-1$call-Json$val-json$fun-ToasterComponent", offset = 3453)
    public final boolean isLenientComponent() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return lenientComponentDefault;
        }
        State literalState = cachedLenientComponent;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-isLenient$$fun-$anonymous$$arg-1$call-Json$val-json$fun-ToasterComponent", lenientComponentDefault);
            cachedLenientComponent = literalState;
        }
        return ((Boolean) literalState.getValue()).booleanValue();
    }

    /**
     * Returns "Functional Notice High" by default. Its key places it as the first argument of
     * showToaster, while the lorem pieces form the second argument.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", offset = 8036)
    @org.jetbrains.annotations.NotNull
    public final String getFunctionalNoticeTitle() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return functionalNoticeTitle;
        }
        State literalState = cachedFunctionalNoticeTitle;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("String$arg-0$call-showToaster$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-0$call-Button$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-ToasterPreview", functionalNoticeTitle);
            cachedFunctionalNoticeTitle = literalState;
        }
        return (String) literalState.getValue();
    }

    /**
     * Returns true by default as the lenient switch for the showToaster parser.
     */
    @LiveLiteralInfo(key = "Boolean$arg-0$call-$set-isLenient$$fun-$anonymous$$arg-1$call-Json$val-json$fun-showToaster", offset = 2993)
    public final boolean isLenientToaster() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return lenientToasterDefault;
        }
        State literalState = cachedLenientToaster;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-isLenient$$fun-$anonymous$$arg-1$call-Json$val-json$fun-showToaster", lenientToasterDefault);
            cachedLenientToaster = literalState;
        }
        return ((Boolean) literalState.getValue()).booleanValue();
    }

    /**
     * Returns true by default, unlike the numbered branch getters, which return false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when$fun-equals$class-ToasterData", offset = -2)
    public final boolean isWhenBranchDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return whenBranchDefault;
        }
        State literalState = cachedWhenBranchDefault;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-ToasterData", whenBranchDefault);
            cachedWhenBranchDefault = literalState;
        }
        return ((Boolean) literalState.getValue()).booleanValue();
    }

    /**
     * Returns false by default, since whenBranchOne has no initializer.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-1$fun-equals$class-ToasterData", offset = -2)
    public final boolean isWhenBranchOne() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return whenBranchOne;
        }
        State literalState = cachedWhenBranchOne;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-ToasterData", whenBranchOne);
            cachedWhenBranchOne = literalState;
        }
        return ((Boolean) literalState.getValue()).booleanValue();
    }

    /**
     * Returns false by default and caches in cachedWhenBranchTwo on the first enabled call.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-2$fun-equals$class-ToasterData", offset = -2)
    public final boolean isWhenBranchTwo() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return whenBranchTwo;
        }
        State literalState = cachedWhenBranchTwo;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-ToasterData", whenBranchTwo);
            cachedWhenBranchTwo = literalState;
        }
        return ((Boolean) literalState.getValue()).booleanValue();
    }

    /**
     * Returns false by default.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-3$fun-equals$class-ToasterData", offset = -2)
    public final boolean isWhenBranchThree() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return whenBranchThree;
        }
        State literalState = cachedWhenBranchThree;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-ToasterData", whenBranchThree);
            cachedWhenBranchThree = literalState;
        }
        return ((Boolean) literalState.getValue()).booleanValue();
    }

    /**
     * Returns false by default. It is the last of the four numbered branches, whose keys run from
     * when-1 to when-4.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-4$fun-equals$class-ToasterData", offset = -2)
    public final boolean isWhenBranchFour() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return whenBranchFour;
        }
        State literalState = cachedWhenBranchFour;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-ToasterData", whenBranchFour);
            cachedWhenBranchFour = literalState;
        }
        return ((Boolean) literalState.getValue()).booleanValue();
    }

    /**
     * Returns true by default. Its key names the equals function as a whole rather than one of its
     * when branches.
     */
    @LiveLiteralInfo(key = "Boolean$fun-equals$class-ToasterData", offset = -2)
    public final boolean isEqualsDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsDefault;
        }
        State literalState = cachedEqualsDefault;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-ToasterData", equalsDefault);
            cachedEqualsDefault = literalState;
        }
        return ((Boolean) literalState.getValue()).booleanValue();
    }

    /**
     * Reads currentProgressDefault but caches in cachedProgressValue, so a change to the default
     * has to be made in currentProgressDefault. The value is read with floatValue, and 0.0f is
     * returned by default.
     */
    @LiveLiteralInfo(key = "Float$arg-0$call-$set-currentProgressValue$$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-1$call-LaunchedEffect$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 7000)
    public final float getCurrentProgressValue() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return currentProgressDefault;
        }
        State literalState = cachedProgressValue;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Float$arg-0$call-$set-currentProgressValue$$fun-$anonymous$$arg-2$call-launch$fun-$anonymous$$arg-1$call-LaunchedEffect$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", currentProgressDefault);
            cachedProgressValue = literalState;
        }
        return ((Number) literalState.getValue()).floatValue();
    }

    /**
     * Returns 0.0f by default. Its key places it as the start value passed to mutableStateOf for
     * currentProgressValue, which is separate from the value that getCurrentProgressValue supplies
     * to that state's setter.
     */
    @LiveLiteralInfo(key = "Float$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-currentProgressValue$delegate$fun-ToasterComponent", offset = 3372)
    public final float getProgressState() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return progressStateDefault;
        }
        State literalState = cachedProgressState;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Float$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-currentProgressValue$delegate$fun-ToasterComponent", progressStateDefault);
            cachedProgressState = literalState;
        }
        return ((Number) literalState.getValue()).floatValue();
    }

    /**
     * Returns 1.0f by default. floatValue lets a State holding a Double of 2.0 return 2.0f.
     */
    @LiveLiteralInfo(key = "Float$arg-0$call-weight$$$this$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 4803)
    public final float getWeight() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return weightDefault;
        }
        State literalState = cachedWeight;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Float$arg-0$call-weight$$$this$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", weightDefault);
            cachedWeight = literalState;
        }
        return ((Number) literalState.getValue()).floatValue();
    }

    /**
     * Returns 8 by default, the corner size of a RoundedCornerShape used in a clip. It matches
     * getFillHeight's default but uses its own field.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-0$call-clip$$$this$call-height$$$this$call-fillMaxWidth$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 6394)
    public final int getCornerClipHeight() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return cornerClipHeight;
        }
        State literalState = cachedCornerClipHeight;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-0$call-clip$$$this$call-height$$$this$call-fillMaxWidth$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", cornerClipHeight);
            cachedCornerClipHeight = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 8 by default, the RoundedCornerShape corner size passed to a background.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-padding$arg-0$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 4261)
    public final int getBackgroundCornerRadius() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return backgroundCornerRadius;
        }
        State literalState = cachedBackgroundCornerRadius;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-padding$arg-0$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", backgroundCornerRadius);
            cachedBackgroundCornerRadius = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 24 by default, the height of the clickable modifier. getClickableWidth supplies the
     * 40 width of the same chain.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-height$$$this$call-clickable$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 5787)
    public final int getClickableHeight() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickableHeight;
        }
        State literalState = cachedClickableHeight;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-height$$$this$call-clickable$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", clickableHeight);
            cachedClickableHeight = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 8 by default, the height set after fillMaxWidth on the same modifier chain as
     * getCornerClipHeight and getClipPadding.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-height$$$this$call-fillMaxWidth$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 6433)
    public final int getFillHeight() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return fillHeight;
        }
        State literalState = cachedFillHeight;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-height$$$this$call-fillMaxWidth$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", fillHeight);
            cachedFillHeight = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 16 by default, the padding of the outer Column.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 4318)
    public final int getPaddingColumn() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return paddingColumn;
        }
        State literalState = cachedPaddingColumn;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", paddingColumn);
            cachedPaddingColumn = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 8 by default, the padding of the Column inside the Row.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 4857)
    public final int getPaddingRow() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return paddingRow;
        }
        State literalState = cachedPaddingRow;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", paddingRow);
            cachedPaddingRow = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 16 by default, the padding passed as the second argument to SnackbarHost.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-SnackbarHost$fun-ToasterComponent", offset = 3580)
    public final int getPaddingSnackbar() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return paddingSnackbar;
        }
        State literalState = cachedPaddingSnackbar;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-SnackbarHost$fun-ToasterComponent", paddingSnackbar);
            cachedPaddingSnackbar = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 24 by default, the size of the Image in the Row.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-size$arg-2$call-Image$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 4595)
    public final int getImageSize() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return imageSize;
        }
        State literalState = cachedImageSize;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-size$arg-2$call-Image$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", imageSize);
            cachedImageSize = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 40 by default, the width paired with getClickableHeight's 24.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-width$$$this$call-height$$$this$call-clickable$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 5744)
    public final int getClickableWidth() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickableWidth;
        }
        State literalState = cachedClickableWidth;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-width$$$this$call-height$$$this$call-clickable$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", clickableWidth);
            cachedClickableWidth = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 16 by default, the second padding argument before the clip in the full-width chain.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-1$call-padding$$$this$call-clip$$$this$call-height$$$this$call-fillMaxWidth$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 6331)
    public final int getClipPadding() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clipPadding;
        }
        State literalState = cachedClipPadding;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-1$call-padding$$$this$call-clip$$$this$call-height$$$this$call-fillMaxWidth$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", clipPadding);
            cachedClipPadding = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 6 by default, the second padding argument of a modifier inside the Row's Column.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-1$call-padding$val-tmp2_modifier$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 5251)
    public final int getPaddingTmp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return paddingTmp;
        }
        State literalState = cachedPaddingTmp;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-1$call-padding$val-tmp2_modifier$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", paddingTmp);
            cachedPaddingTmp = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 14 by default, used as an sp font size rather than dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-sp$$val-tmp4_fontSize$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", offset = 5407)
    public final int getFontSize() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return fontSize;
        }
        State literalState = cachedFontSize;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-sp$$val-tmp4_fontSize$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-2$call-SnackbarHost$fun-ToasterComponent", fontSize);
            cachedFontSize = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }

    /**
     * Returns 100 by default and reads the State with intValue. A maintainer changing the loop's
     * divisor should edit loopDelayTimes before the first enabled call, or edit the State itself
     * afterwards.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-div$arg-0$call-invoke$body$loop$fun-loadCountDownProgress", offset = 7234)
    public final int getLoopDelayTimes() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return loopDelayTimes;
        }
        State literalState = cachedLoopDelayTimes;
        if (literalState == null) {
            literalState = LiveLiteralKt.liveLiteral("Int$arg-0$call-div$arg-0$call-invoke$body$loop$fun-loadCountDownProgress", loopDelayTimes);
            cachedLoopDelayTimes = literalState;
        }
        return ((Number) literalState.getValue()).intValue();
    }
}
