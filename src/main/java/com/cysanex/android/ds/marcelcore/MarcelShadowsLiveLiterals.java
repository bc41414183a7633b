/*
 * Provides one shadow integer, read from a static field when live literals are disabled and,
 * otherwise, from a State created on first enabled use.
 */
package com.cysanex.android.ds.marcelcore;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Live-editable literals of MarcelShadows.kt. */
@LiveLiteralFileInfo(file = "/Users/developer/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcore/MarcelShadows.kt")
public final class MarcelShadowsLiveLiterals {
    /**
     * Starts at 0 since it has no initializer.
     */
    public static int shadow;
    @Nullable
    public static State<Integer> shadowState;
    @NotNull
    public static final MarcelShadowsLiveLiterals INSTANCE = new MarcelShadowsLiveLiterals();

    @LiveLiteralInfo(key = "Int$class-MarcelShadows", offset = -1)
    public final int getShadow() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return shadow;
        }
        State<Integer> state = shadowState;
        // Creating the State only once keeps repeated reads on one registered literal, whose value
        // the live-literal runtime may change under this key.
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-MarcelShadows", shadow);
            shadowState = state;
        }
        return state.getValue();
    }
}
