/*
 * Supplies one border radius integer through a getter that reads a plain static default when
 * Compose live literals are off, or a cached State registered under a fixed key when they are on.
 */
package com.cysanex.android.ds.marcelcore;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Live-editable literals of MarcelBorders.kt. */
@LiveLiteralFileInfo(file = "/Users/developer/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcore/MarcelBorders.kt")
public final class MarcelBordersLiveLiterals {
    @Nullable
    public static State<Integer> radiusState;
    @NotNull
    public static final MarcelBordersLiveLiterals INSTANCE = new MarcelBordersLiveLiterals();
    /**
     * Default of 8; it also seeds the State on the first enabled read, after which assigning
     * radius only affects the disabled path.
     */
    public static int radius = 8;

    @LiveLiteralInfo(key = "Int$class-MarcelBorders", offset = -1)
    public final int getRadius() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return radius;
        }
        State<Integer> state = radiusState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-MarcelBorders", radius);
            radiusState = state;
        }
        return state.getValue();
    }
}
