/*
 * Keeps the tunable constants of a rating component: an enable flag, a star count, star sizes,
 * thresholds, tint and alpha values, number formats, separator and parenthesis strings, and
 * padding. Each constant exists twice, as a public static default and as a Compose State that
 * starts out null. Every getter on INSTANCE checks LiveLiteralKt.isLiveLiteralsEnabled() on each
 * call. When the check is true, the getter's first call creates a live literal State from its key
 * and the current default, caches it in its own State field, and returns that State's value;
 * otherwise the getter returns the default field directly. No getter shares its State field or its
 * default field with another, and the getters can be called in any order.
 */
package com.cysanex.android.ds.marcelcomponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Live literal holders for RatingComponent: each getter returns the editable live value
 * when live literals are enabled, otherwise the compiled default.
 */
@androidx.compose.runtime.internal.LiveLiteralFileInfo(file = "/Users/developer/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcomponent/RatingComponent.kt")
public final class RatingComponentLiterals {
    /**
     * Each State field is written only by its matching getter, the first time that getter runs
     * while live literals are enabled. After that the getter reads this cached State and no longer
     * consults the default field.
     */
    @Nullable
    public static State<String> spaceSeparatorState;
    @Nullable
    public static State<String> openParenthesisState;
    @Nullable
    public static State<String> compactNumberFormatState;
    @Nullable
    public static State<String> groupSeparatorTextState;
    @Nullable
    public static State<String> spaceSeparatorTextState;
    @Nullable
    public static State<String> closeParenthesisState;
    @Nullable
    public static State<Integer> paddingState;
    @Nullable
    public static State<Boolean> enabledState;
    @Nullable
    public static State<Float> starIconTintState;
    @Nullable
    public static State<Float> reviewTextAlphaState;
    @Nullable
    public static State<Integer> starCountState;
    @Nullable
    public static State<Double> ratioThresholdState;
    @Nullable
    public static State<Integer> starSizeState;
    @Nullable
    public static State<Double> lowThresholdState;
    @Nullable
    public static State<Double> highThresholdState;
    @Nullable
    public static State<Integer> smallStarSizeState;
    @Nullable
    public static State<Integer> largeStarSizeState;
    @Nullable
    public static State<String> numberFormatState;
    @Nullable
    public static State<String> groupSeparatorState;
    /**
     * The getters are instance methods, so callers reach them through this one instance. Every
     * field in the class is static, so all callers see the same defaults and the same cached
     * States.
     */
    @NotNull
    public static final RatingComponentLiterals INSTANCE = new RatingComponentLiterals();
    /**
     * These defaults are returned whenever live literals are off, and they seed liveLiteral when a
     * State is first created. Changing one after its State exists does not affect that getter
     * while live literals stay enabled, because the getter then reads the cached State.
     */
    public static boolean isEnabled = true;
    /**
     * The cast narrows the double literal to float, so getStarIconTint yields the nearest float to
     * 0.4 rather than the exact double.
     */
    public static float starIconTint = (float) 0.4;
    public static float reviewTextAlpha = (float) 0.4;
    public static int starCount = 5;
    /**
     * ratioThreshold and lowThreshold both start at 0.3, but they are separate fields with
     * separate keys, so a live edit to one leaves the other unchanged.
     */
    public static double ratioThreshold = 0.3;
    public static int starSize = 14;
    public static double lowThreshold = 0.3;
    public static double highThreshold = 0.7;
    /**
     * starSize, smallStarSize and largeStarSize all default to 14, yet each has its own State and
     * key, so they can differ once edited.
     */
    public static int smallStarSize = 14;
    public static int largeStarSize = 14;
    /**
     * In java.util.Formatter syntax, %,d prints an integer with the locale's grouping separator.
     * For example, 1234567 becomes 1,234,567 in a locale that groups digits with commas.
     */
    @NotNull
    public static String numberFormat = "%,d";
    @NotNull
    public static String groupSeparator = ",";
    @NotNull
    public static String spaceSeparator = " ";
    @NotNull
    public static String openParenthesis = "(";
    /**
     * This holds the same pattern as numberFormat but is tracked under its own key, so each can be
     * changed without touching the other.
     */
    @NotNull
    public static String compactNumberFormat = "%,d";
    @NotNull
    public static String groupSeparatorText = ",";
    @NotNull
    public static String spaceSeparatorText = " ";
    @NotNull
    public static String closeParenthesis = ")";
    /**
     * This default of 2 is returned as an int by getPadding, the last getter below.
     */
    public static int padding = 2;

    @LiveLiteralInfo(
            key = "String$0$str$val-tmp0_text$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2910
    )
    @NotNull
    public final String getOpenParenthesis() {
        // The local State is assigned on both branches below; null on the disabled branch selects
        // the static default at the return.
        State state;
        // The flag is checked on every call. If live literals are turned off after a State was
        // cached, the getter still falls back to openParenthesis.
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = openParenthesisState;
            // The State is created only when the cache is empty, seeded with the current
            // openParenthesis and stored in openParenthesisState. Later calls reuse that same
            // State instead of calling liveLiteral with the key again.
            state = state == null
                    ? (openParenthesisState = (State) LiveLiteralKt.liveLiteral("String$0$str$val-tmp0_text$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", openParenthesis))
                    : state;
        } else {
            state = null;
        }

        // Reading getValue from a Compose State during composition registers the read, so a
        // composable using this getter is recomposed when the live value changes.
        return state != null ? (String)state.getValue() : openParenthesis;
    }

    @LiveLiteralInfo(
            key = "String$2$str$val-tmp0_text$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2957
    )
    @NotNull
    public final String getCloseParenthesis() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = closeParenthesisState;
            // This follows the same lazy pattern as getOpenParenthesis, but uses the key with
            // index 2, so the closing parenthesis is edited independently of the opening one.
            state = state == null
                    ? (closeParenthesisState = (State) LiveLiteralKt.liveLiteral("String$2$str$val-tmp0_text$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", closeParenthesis))
                    : state;
        } else {
            state = null;
        }

        return state != null ? (String)state.getValue() : closeParenthesis;
    }

    @LiveLiteralInfo(
            key = "Boolean$param-isEnabled$fun-RatingComponent",
            offset = 1016
    )
    public final boolean isEnabled() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = enabledState;
            state = state == null
                    ? (enabledState = (State) LiveLiteralKt.liveLiteral("Boolean$param-isEnabled$fun-RatingComponent", isEnabled))
                    : state;
        } else {
            state = null;
        }

        // The static field isEnabled and this method share a name, which Java allows because
        // fields and methods have separate namespaces; the bare name here means the field. The
        // cast expects a Boolean because the State was seeded with the boxed isEnabled value.
        return state != null ? ((Boolean)state.getValue()).booleanValue() : isEnabled;
    }

    @LiveLiteralInfo(
            key = "Float$arg-0$call-copy$else$if$val-starIconTint$fun-RatingComponent",
            offset = 1252
    )
    public final float getStarIconTint() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = starIconTintState;
            state = state == null
                    ? (starIconTintState = (State) LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$else$if$val-starIconTint$fun-RatingComponent", starIconTint))
                    : state;
        } else {
            state = null;
        }

        // Casting to Number rather than Float lets floatValue convert whatever boxed numeric type
        // the State holds. With the default seed that type is Float, giving 0.4f.
        return state != null ? ((Number)state.getValue()).floatValue() : starIconTint;
    }

    @LiveLiteralInfo(
            key = "Float$arg-0$call-copy$else$if$fun-$anonymous$$arg-0$call-let$val-reviewTextColor$fun-RatingComponent",
            offset = 1540
    )
    public final float getReviewTextAlpha() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = reviewTextAlphaState;
            state = state == null
                    ? (reviewTextAlphaState = (State) LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$else$if$fun-$anonymous$$arg-0$call-let$val-reviewTextColor$fun-RatingComponent", reviewTextAlpha))
                    : state;
        } else {
            state = null;
        }

        // This has the same default as starIconTint, 0.4f, but it is cached in
        // reviewTextAlphaState, so the two values never share an edit.
        return state != null ? ((Number)state.getValue()).floatValue() : reviewTextAlpha;
    }

    @LiveLiteralInfo(
            key = "Int$arg-0$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 1650
    )
    public final int getStarCount() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = starCountState;
            state = state == null
                    ? (starCountState = (State) LiveLiteralKt.liveLiteral("Int$arg-0$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", starCount))
                    : state;
        } else {
            state = null;
        }

        // The count is returned as stored, default 5. A live edit to zero or a negative number
        // reaches the caller unchanged, because nothing here bounds it.
        return state != null ? ((Number)state.getValue()).intValue() : starCount;
    }

    @LiveLiteralInfo(
            key = "Double$arg-0$call-plus$arg-1$call-less$cond$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 1749
    )
    public final double getRatioThreshold() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = ratioThresholdState;
            state = state == null
                    ? (ratioThresholdState = (State) LiveLiteralKt.liveLiteral("Double$arg-0$call-plus$arg-1$call-less$cond$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", ratioThreshold))
                    : state;
        } else {
            state = null;
        }

        // doubleValue unboxes the live value; with the default seed the result is 0.3.
        return state != null ? ((Number)state.getValue()).doubleValue() : ratioThreshold;
    }

    @LiveLiteralInfo(
            key = "Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp0_modifier$branch$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 1834
    )
    public final int getStarSize() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = starSizeState;
            state = state == null
                    ? (starSizeState = (State) LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp0_modifier$branch$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", starSize))
                    : state;
        } else {
            state = null;
        }

        // The int is returned as stored, with no unit conversion here, so the default comes back
        // as 14.
        return state != null ? ((Number)state.getValue()).intValue() : starSize;
    }

    @LiveLiteralInfo(
            key = "Double$arg-0$call-plus$$$this$call-rangeTo$$this$call-contains$cond-1$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2114
    )
    public final double getLowThreshold() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = lowThresholdState;
            state = state == null
                    ? (lowThresholdState = (State) LiveLiteralKt.liveLiteral("Double$arg-0$call-plus$$$this$call-rangeTo$$this$call-contains$cond-1$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", lowThreshold))
                    : state;
        } else {
            state = null;
        }

        // This returns 0.3 by default. It is read separately from getHighThreshold, and nothing in
        // this class keeps the low value below the high one after a live edit.
        return state != null ? ((Number)state.getValue()).doubleValue() : lowThreshold;
    }

    @LiveLiteralInfo(
            key = "Double$arg-0$call-plus$arg-0$call-rangeTo$$this$call-contains$cond-1$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2131
    )
    public final double getHighThreshold() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = highThresholdState;
            state = state == null
                    ? (highThresholdState = (State) LiveLiteralKt.liveLiteral("Double$arg-0$call-plus$arg-0$call-rangeTo$$this$call-contains$cond-1$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", highThreshold))
                    : state;
        } else {
            state = null;
        }

        // This returns 0.7 by default, so with both defaults the range spans 0.3 to 0.7.
        return state != null ? ((Number)state.getValue()).doubleValue() : highThreshold;
    }

    @LiveLiteralInfo(
            key = "Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp2_modifier$branch-1$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2216
    )
    public final int getSmallStarSize() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = smallStarSizeState;
            state = state == null
                    ? (smallStarSizeState = (State) LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp2_modifier$branch-1$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", smallStarSize))
                    : state;
        } else {
            state = null;
        }

        // This has the same default of 14 as getStarSize but its own key, so this State is created
        // and cached independently.
        return state != null ? ((Number)state.getValue()).intValue() : smallStarSize;
    }

    @LiveLiteralInfo(
            key = "Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp4_modifier$else$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2560
    )
    public final int getLargeStarSize() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = largeStarSizeState;
            state = state == null
                    ? (largeStarSizeState = (State) LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp4_modifier$else$when$fun-$anonymous$$arg-1$call-repeat$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", largeStarSize))
                    : state;
        } else {
            state = null;
        }

        // This also defaults to 14. Its State is kept apart from the small and plain star sizes,
        // and it is created on the first call to this getter alone.
        return state != null ? ((Number)state.getValue()).intValue() : largeStarSize;
    }

    @LiveLiteralInfo(
            key = "String$$$this$call-format$$$this$call-replace$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2832
    )
    @NotNull
    public final String getNumberFormat() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = numberFormatState;
            state = state == null
                    ? (numberFormatState = (State) LiveLiteralKt.liveLiteral("String$$$this$call-format$$$this$call-replace$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", numberFormat))
                    : state;
        } else {
            state = null;
        }

        // This returns the format pattern as a plain String, %,d by default. Any pattern placed in
        // the live State is returned unchecked, and errors would only appear where the caller
        // formats with it.
        return state != null ? (String)state.getValue() : numberFormat;
    }

    @LiveLiteralInfo(
            key = "String$arg-0$call-replace$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2866
    )
    @NotNull
    public final String getGroupSeparator() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = groupSeparatorState;
            state = state == null
                    ? (groupSeparatorState = (State) LiveLiteralKt.liveLiteral("String$arg-0$call-replace$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", groupSeparator))
                    : state;
        } else {
            state = null;
        }

        // This returns a comma by default. Its value is cached under a different key from
        // getGroupSeparatorText, so the two commas can diverge.
        return state != null ? (String)state.getValue() : groupSeparator;
    }

    @LiveLiteralInfo(
            key = "String$arg-1$call-replace$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2871
    )
    @NotNull
    public final String getSpaceSeparator() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = spaceSeparatorState;
            state = state == null
                    ? (spaceSeparatorState = (State) LiveLiteralKt.liveLiteral("String$arg-1$call-replace$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", spaceSeparator))
                    : state;
        } else {
            state = null;
        }

        // This returns a single space by default. Like the other String getters, it casts the
        // State value to String, which holds as long as the State was seeded with a String
        // default.
        return state != null ? (String)state.getValue() : spaceSeparator;
    }

    @LiveLiteralInfo(
            key = "String$$$this$call-format$$$this$call-replace$1$str$val-tmp0_text$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2914
    )
    @NotNull
    public final String getCompactNumberFormat() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = compactNumberFormatState;
            state = state == null
                    ? (compactNumberFormatState = (State) LiveLiteralKt.liveLiteral("String$$$this$call-format$$$this$call-replace$1$str$val-tmp0_text$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", compactNumberFormat))
                    : state;
        } else {
            state = null;
        }

        // This returns the same %,d default as getNumberFormat but from compactNumberFormatState.
        // An edit to numberFormat therefore does not change this result.
        return state != null ? (String)state.getValue() : compactNumberFormat;
    }

    @LiveLiteralInfo(
            key = "String$arg-0$call-replace$1$str$val-tmp0_text$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2948
    )
    @NotNull
    public final String getGroupSeparatorText() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = groupSeparatorTextState;
            state = state == null
                    ? (groupSeparatorTextState = (State) LiveLiteralKt.liveLiteral("String$arg-0$call-replace$1$str$val-tmp0_text$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", groupSeparatorText))
                    : state;
        } else {
            state = null;
        }

        // This returns a comma by default, read from groupSeparatorTextState rather than
        // groupSeparatorState.
        return state != null ? (String)state.getValue() : groupSeparatorText;
    }

    @LiveLiteralInfo(
            key = "String$arg-1$call-replace$1$str$val-tmp0_text$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 2953
    )
    @NotNull
    public final String getSpaceSeparatorText() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = spaceSeparatorTextState;
            state = state == null
                    ? (spaceSeparatorTextState = (State) LiveLiteralKt.liveLiteral("String$arg-1$call-replace$1$str$val-tmp0_text$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", spaceSeparatorText))
                    : state;
        } else {
            state = null;
        }

        // This returns a space by default. It is the last String getter, and its State is
        // independent of the one behind getSpaceSeparator.
        return state != null ? (String)state.getValue() : spaceSeparatorText;
    }

    @LiveLiteralInfo(
            key = "Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-let$val-tmp1_modifier$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent",
            offset = 3026
    )
    public final int getPadding() {
        State state;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            state = paddingState;
            state = state == null
                    ? (paddingState = (State)LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-let$val-tmp1_modifier$fun-$anonymous$$arg-3$call-Row$fun-RatingComponent", padding))
                    : state;
        } else {
            state = null;
        }

        // intValue unboxes the live value; the default gives 2, an int with no unit attached here.
        return state != null ? ((Number)state.getValue()).intValue() : padding;
    }
}
