/*
 * Supplies one text style integer through a getter that chooses between a plain static value and a
 * Compose live-literal State, depending on a global enabled flag.
 */
package com.cysanex.android.ds.marcelcore;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Live-editable literals of MarcelTextStyles.kt. */
@LiveLiteralFileInfo(file = "/Users/developer/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcore/MarcelTextStyles.kt")
public final class MarcelTextStylesLiveLiterals {
    /**
     * Left uninitialized, so 0 until assigned; this is the value returned when live literals are
     * off.
     */
    public static int textStyle;
    @Nullable
    public static State<Integer> textStyleState;
    @NotNull
    public static final MarcelTextStylesLiveLiterals INSTANCE = new MarcelTextStylesLiveLiterals();

    @LiveLiteralInfo(key = "Int$class-MarcelTextStyles", offset = -1)
    public final int getTextStyle() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return textStyle;
        }
        State<Integer> state = textStyleState;
        // The first enabled call builds the State from textStyle and stores it, so later reads
        // ignore further changes to textStyle.
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-MarcelTextStyles", textStyle);
            textStyleState = state;
        }
        return state.getValue();
    }
}
