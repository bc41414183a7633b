/*
 * Holds the editable constants whose keys name the toString, equals and hashCode of a shadow class
 * and a shadow drawing function, each behind its own getter. Every getter takes the same path:
 * with Compose live literals disabled it returns its public static field; otherwise, on the first
 * call, it creates a State from that field under the key in its LiveLiteralInfo annotation, caches
 * it in the paired static State field, and from then on returns that State's current value. Each
 * literal therefore has three parts that must stay in step: the default field, the nullable State
 * cache and the key string. No getter calls another, so call order does not matter.
 */
package com.cysanex.android.ds.marcelcore;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Live-editable literals of MarcelShadowsHelper.kt. */
@LiveLiteralFileInfo(file = "/Users/developer/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcore/MarcelShadowsHelper.kt")
public final class MarcelShadowsHelper {
    /**
     * Each nullable State field stays null until its getter's first enabled call and then holds
     * that literal's State, which every later enabled call reuses.
     */
    @Nullable
    public static State<String> suffixState;
    @Nullable
    public static State<Integer> hashSeedState;
    @Nullable
    public static State<Integer> hashFactor1State;
    @Nullable
    public static State<Integer> hashFactor2State;
    @Nullable
    public static State<Boolean> equalsBranchState;
    /**
     * equalsBranch1 through equalsBranch5 have no initializer and so start false, unlike
     * equalsBranch and equalsResult, which start true.
     */
    public static boolean equalsBranch1;
    @Nullable
    public static State<Boolean> equalsBranch1State;
    public static boolean equalsBranch2;
    @Nullable
    public static State<Boolean> equalsBranch2State;
    public static boolean equalsBranch3;
    @Nullable
    public static State<Boolean> equalsBranch3State;
    public static boolean equalsBranch4;
    @Nullable
    public static State<Boolean> equalsBranch4State;
    public static boolean equalsBranch5;
    @Nullable
    public static State<Boolean> equalsBranch5State;
    @Nullable
    public static State<Boolean> equalsResultState;
    /**
     * shadowConstant, offsetX, offsetY, blurRadius and comparisonDp are uninitialized ints and so
     * start at 0.
     */
    public static int shadowConstant;
    @Nullable
    public static State<Integer> shadowConstantState;
    public static int offsetX;
    @Nullable
    public static State<Integer> offsetXState;
    public static int offsetY;
    @Nullable
    public static State<Integer> offsetYState;
    public static int blurRadius;
    @Nullable
    public static State<Integer> blurRadiusState;
    public static int comparisonDp;
    @Nullable
    public static State<Integer> comparisonDpState;
    @Nullable
    public static State<String> prefixState;
    @Nullable
    public static State<String> blurLabelState;
    @Nullable
    public static State<String> separatorState;
    @Nullable
    public static State<String> colorLabelState;
    @Nullable
    public static State<String> separator2State;
    @Nullable
    public static State<String> offsetXLabelState;
    @Nullable
    public static State<String> separator3State;
    @Nullable
    public static State<String> offsetYLabelState;
    @NotNull
    public static final MarcelShadowsHelper INSTANCE = new MarcelShadowsHelper();
    /**
     * Read in key order 0, 1, 3, 4, 6, 7, 9, 10, 12, these nine pieces are prefix, "blur=", ", ",
     * "color=", ", ", "offsetX=", ", ", "offsetY=" and ")".
     */
    @NotNull
    public static String prefix = "MarcelShadow(";
    @NotNull
    public static String blurLabel = "blur=";
    /**
     * separator, separator2 and separator3 all hold ", " but have separate keys and States, so
     * editing one leaves the others unchanged.
     */
    @NotNull
    public static String separator = ", ";
    @NotNull
    public static String colorLabel = "color=";
    @NotNull
    public static String separator2 = ", ";
    @NotNull
    public static String offsetXLabel = "offsetX=";
    @NotNull
    public static String separator3 = ", ";
    @NotNull
    public static String offsetYLabel = "offsetY=";
    @NotNull
    public static String suffix = ")";
    /**
     * hashSeed, hashFactor1 and hashFactor2 share the starting value 31, yet each has its own key
     * and State and can change independently.
     */
    public static int hashSeed = 31;
    public static int hashFactor1 = 31;
    public static int hashFactor2 = 31;
    public static boolean equalsBranch = true;
    public static boolean equalsResult = true;

    /**
     * Returns equalsBranch (initially true) when live literals are off; on the first enabled call
     * it registers a Boolean State under the key for the first when branch of equals and caches it
     * in equalsBranchState.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when$fun-equals$class-MarcelShadow", offset = -2)
    public final boolean getEqualsBranch() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch;
        }
        State<Boolean> state = equalsBranchState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-MarcelShadow", equalsBranch);
            equalsBranchState = state;
        }
        return state.getValue();
    }

    /**
     * Same lookup for equalsBranch1; since the field starts false, the first enabled call seeds
     * its State with false unless the field was assigned beforehand.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-1$fun-equals$class-MarcelShadow", offset = -2)
    public final boolean getEqualsBranch1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch1;
        }
        State<Boolean> state = equalsBranch1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-MarcelShadow", equalsBranch1);
            equalsBranch1State = state;
        }
        return state.getValue();
    }

    /**
     * Boolean for the second numbered equals branch, seeded from equalsBranch2 and cached in
     * equalsBranch2State.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-2$fun-equals$class-MarcelShadow", offset = -2)
    public final boolean getEqualsBranch2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch2;
        }
        State<Boolean> state = equalsBranch2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-MarcelShadow", equalsBranch2);
            equalsBranch2State = state;
        }
        return state.getValue();
    }

    /**
     * Third numbered branch flag; a value assigned to equalsBranch3 before the first enabled read
     * becomes the State's starting value, while later assignments reach only the disabled path.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-3$fun-equals$class-MarcelShadow", offset = -2)
    public final boolean getEqualsBranch3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch3;
        }
        State<Boolean> state = equalsBranch3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-MarcelShadow", equalsBranch3);
            equalsBranch3State = state;
        }
        return state.getValue();
    }

    /**
     * Fourth numbered branch flag, false by default; its State is stored in equalsBranch4State and
     * reused on every later enabled call.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-4$fun-equals$class-MarcelShadow", offset = -2)
    public final boolean getEqualsBranch4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch4;
        }
        State<Boolean> state = equalsBranch4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-MarcelShadow", equalsBranch4);
            equalsBranch4State = state;
        }
        return state.getValue();
    }

    /**
     * Fifth numbered branch flag, with the same default and caching as the other numbered flags.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-5$fun-equals$class-MarcelShadow", offset = -2)
    public final boolean getEqualsBranch5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch5;
        }
        State<Boolean> state = equalsBranch5State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-5$fun-equals$class-MarcelShadow", equalsBranch5);
            equalsBranch5State = state;
        }
        return state.getValue();
    }

    /**
     * Boolean keyed to equals as a whole rather than to one branch; starts true and comes from
     * equalsResult or its cached State depending on the live-literal flag.
     */
    @LiveLiteralInfo(key = "Boolean$fun-equals$class-MarcelShadow", offset = -2)
    public final boolean getEqualsResult() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsResult;
        }
        State<Boolean> state = equalsResultState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-MarcelShadow", equalsResult);
            equalsResultState = state;
        }
        return state.getValue();
    }

    /**
     * Integer keyed to a dp value that is compared for equality inside a negated if condition
     * within the drawBehind and drawIntoCanvas blocks of the shadow function; defaults to 0 and is
     * cached in comparisonDpState.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-drawIntoCanvas$fun-$anonymous$$arg-0$call-drawBehind$arg-0$call-then$fun-shadow", offset = 712)
    public final int getComparisonDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return comparisonDp;
        }
        State<Integer> state = comparisonDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-drawIntoCanvas$fun-$anonymous$$arg-0$call-drawBehind$arg-0$call-then$fun-shadow",
                    comparisonDp);
            comparisonDpState = state;
        }
        return state.getValue();
    }

    /**
     * Integer keyed to the dp default of the shadow function's blurRadius parameter; 0 unless
     * assigned, cached in blurRadiusState after the first enabled read.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$param-blurRadius$fun-shadow", offset = 545)
    public final int getBlurRadius() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return blurRadius;
        }
        State<Integer> state = blurRadiusState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$param-blurRadius$fun-shadow", blurRadius);
            blurRadiusState = state;
        }
        return state.getValue();
    }

    /**
     * Integer keyed to the dp default of the offsetX parameter, read from offsetX when disabled
     * and from offsetXState once that State exists.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$param-offsetX$fun-shadow", offset = 494)
    public final int getOffsetX() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return offsetX;
        }
        State<Integer> state = offsetXState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$param-offsetX$fun-shadow", offsetX);
            offsetXState = state;
        }
        return state.getValue();
    }

    /**
     * Same pattern for the offsetY parameter's default, backed by offsetY and offsetYState.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$param-offsetY$fun-shadow", offset = 518)
    public final int getOffsetY() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return offsetY;
        }
        State<Integer> state = offsetYState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$param-offsetY$fun-shadow", offsetY);
            offsetYState = state;
        }
        return state.getValue();
    }

    /**
     * Integer keyed to the multiplier in the first result assignment of hashCode; returns
     * hashSeed, initially 31, when live literals are off.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-MarcelShadow", offset = -2)
    public final int getHashSeed() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashSeed;
        }
        State<Integer> state = hashSeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-MarcelShadow", hashSeed);
            hashSeedState = state;
        }
        return state.getValue();
    }

    /**
     * Multiplier for the second result assignment in hashCode, seeded from hashFactor1 and cached
     * in hashFactor1State.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-MarcelShadow", offset = -2)
    public final int getHashFactor1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashFactor1;
        }
        State<Integer> state = hashFactor1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-MarcelShadow", hashFactor1);
            hashFactor1State = state;
        }
        return state.getValue();
    }

    /**
     * Multiplier for the third result assignment, seeded from hashFactor2 and cached in
     * hashFactor2State.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-MarcelShadow", offset = -2)
    public final int getHashFactor2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashFactor2;
        }
        State<Integer> state = hashFactor2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-MarcelShadow", hashFactor2);
            hashFactor2State = state;
        }
        return state.getValue();
    }

    /**
     * Integer keyed to the shadow class itself rather than to any function; starts at 0 and
     * follows the same disabled and enabled split.
     */
    @LiveLiteralInfo(key = "Int$class-MarcelShadow", offset = -1)
    public final int getShadowConstant() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return shadowConstant;
        }
        State<Integer> state = shadowConstantState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-MarcelShadow", shadowConstant);
            shadowConstantState = state;
        }
        return state.getValue();
    }

    /**
     * Piece 0 of toString; because the State is created from prefix, changing prefix after the
     * first enabled read does not change what this returns.
     */
    @LiveLiteralInfo(key = "String$0$str$fun-toString$class-MarcelShadow", offset = -2)
    @NotNull
    public final String getPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return prefix;
        }
        State<String> state = prefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-MarcelShadow", prefix);
            prefixState = state;
        }
        return state.getValue();
    }

    /**
     * Piece 1, backed by blurLabel and blurLabelState.
     */
    @LiveLiteralInfo(key = "String$1$str$fun-toString$class-MarcelShadow", offset = -2)
    @NotNull
    public final String getBlurLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return blurLabel;
        }
        State<String> state = blurLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-MarcelShadow", blurLabel);
            blurLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Piece 10; the getters follow the text order of their keys, so pieces 10 and 12 come before
     * piece 3.
     */
    @LiveLiteralInfo(key = "String$10$str$fun-toString$class-MarcelShadow", offset = -2)
    @NotNull
    public final String getOffsetYLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return offsetYLabel;
        }
        State<String> state = offsetYLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$10$str$fun-toString$class-MarcelShadow", offsetYLabel);
            offsetYLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Piece 12, the closing text, backed by suffix and suffixState.
     */
    @LiveLiteralInfo(key = "String$12$str$fun-toString$class-MarcelShadow", offset = -2)
    @NotNull
    public final String getSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return suffix;
        }
        State<String> state = suffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$12$str$fun-toString$class-MarcelShadow", suffix);
            suffixState = state;
        }
        return state.getValue();
    }

    /**
     * Piece 3, the first of the three ", " separators.
     */
    @LiveLiteralInfo(key = "String$3$str$fun-toString$class-MarcelShadow", offset = -2)
    @NotNull
    public final String getSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return separator;
        }
        State<String> state = separatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-MarcelShadow", separator);
            separatorState = state;
        }
        return state.getValue();
    }

    /**
     * Piece 4, backed by colorLabel and colorLabelState.
     */
    @LiveLiteralInfo(key = "String$4$str$fun-toString$class-MarcelShadow", offset = -2)
    @NotNull
    public final String getColorLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return colorLabel;
        }
        State<String> state = colorLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-MarcelShadow", colorLabel);
            colorLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Piece 6, the second separator, with its own State so it can differ from the first.
     */
    @LiveLiteralInfo(key = "String$6$str$fun-toString$class-MarcelShadow", offset = -2)
    @NotNull
    public final String getSeparator2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return separator2;
        }
        State<String> state = separator2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-MarcelShadow", separator2);
            separator2State = state;
        }
        return state.getValue();
    }

    /**
     * Piece 7, backed by offsetXLabel and offsetXLabelState.
     */
    @LiveLiteralInfo(key = "String$7$str$fun-toString$class-MarcelShadow", offset = -2)
    @NotNull
    public final String getOffsetXLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return offsetXLabel;
        }
        State<String> state = offsetXLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-MarcelShadow", offsetXLabel);
            offsetXLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Piece 9, the third separator, cached in separator3State on the first enabled read.
     */
    @LiveLiteralInfo(key = "String$9$str$fun-toString$class-MarcelShadow", offset = -2)
    @NotNull
    public final String getSeparator3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return separator3;
        }
        State<String> state = separator3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-MarcelShadow", separator3);
            separator3State = state;
        }
        return state.getValue();
    }
}
