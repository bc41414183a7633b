/*
 * Supplies one color integer, returning the static field directly when live literals are disabled
 * and otherwise the current value of a lazily created, cached Compose State.
 */
package com.cysanex.android.ds.marcelcore;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Live-editable literals of MarcelColors.kt. */
@LiveLiteralFileInfo(file = "/Users/developer/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcore/MarcelColors.kt")
public final class MarcelColorsLiveLiterals {
    /**
     * No initializer, so it holds 0 until assigned; that value is what seeds colorState on the
     * first enabled read.
     */
    public static int color;
    @Nullable
    public static State<Integer> colorState;
    @NotNull
    public static final MarcelColorsLiveLiterals INSTANCE = new MarcelColorsLiveLiterals();

    @LiveLiteralInfo(key = "Int$class-MarcelColors", offset = -1)
    public final int getColor() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return color;
        }
        State<Integer> state = colorState;
        // Null only before that first read; the State stored here is then reused on every later
        // call.
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-MarcelColors", color);
            colorState = state;
        }
        return state.getValue();
    }
}
