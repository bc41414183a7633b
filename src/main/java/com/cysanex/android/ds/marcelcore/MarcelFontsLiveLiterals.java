/*
 * Provides one font size integer via a getter that switches between a plain static value and a
 * Compose live-literal State keyed by a fixed string.
 */
package com.cysanex.android.ds.marcelcore;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Live-editable literals of MarcelFonts.kt. */
@LiveLiteralFileInfo(file = "/Users/developer/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcore/MarcelFonts.kt")
public final class MarcelFontsLiveLiterals {
    /**
     * Defaults to 0 as an unset int; it is read on every disabled call but only once, as the
     * starting value, when enabled.
     */
    public static int fontSize;
    @Nullable
    public static State<Integer> fontSizeState;
    @NotNull
    public static final MarcelFontsLiveLiterals INSTANCE = new MarcelFontsLiveLiterals();

    @LiveLiteralInfo(key = "Int$class-MarcelFonts", offset = -1)
    public final int getFontSize() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return fontSize;
        }
        State<Integer> state = fontSizeState;
        if (state == null) {
            // Uses the same key string as the annotation above, so both name one literal.
            state = LiveLiteralKt.liveLiteral("Int$class-MarcelFonts", fontSize);
            fontSizeState = state;
        }
        return state.getValue();
    }
}
