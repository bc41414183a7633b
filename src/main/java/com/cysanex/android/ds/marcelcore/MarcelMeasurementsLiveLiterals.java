/*
 * Exposes one measurement integer whose getter reads a static default when Compose live literals
 * are off and a cached, lazily created State when they are on.
 */
package com.cysanex.android.ds.marcelcore;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Live-editable literals of MarcelMeasurements.kt. */
@LiveLiteralFileInfo(file = "/Users/developer/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcore/MarcelMeasurements.kt")
public final class MarcelMeasurementsLiveLiterals {
    /**
     * Unassigned, so 0 by default; when enabled it only supplies the State's starting value.
     */
    public static int measurement;
    @Nullable
    public static State<Integer> measurementState;
    @NotNull
    public static final MarcelMeasurementsLiveLiterals INSTANCE = new MarcelMeasurementsLiveLiterals();

    @LiveLiteralInfo(key = "Int$class-MarcelMeasurements", offset = -1)
    public final int getMeasurement() {
        // The flag is checked on every call, so a change in it switches the source without
        // clearing measurementState.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return measurement;
        }
        State<Integer> state = measurementState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-MarcelMeasurements", measurement);
            measurementState = state;
        }
        return state.getValue();
    }
}
