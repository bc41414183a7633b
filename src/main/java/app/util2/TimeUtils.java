/*
 * Measures elapsed milliseconds from a start value taken from currentNanos.
 */
package app.util2;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class TimeUtils {
    public static final double NANOS_TO_MILLIS = 1 / (Math.pow(10, 6));

    public static double elapsedMillis(long startNanos) {
        // E.g. 2,500,000 ns between the calls gives 2.5 ms; the clock counts since boot, sleep
        // included.
        return (currentNanos() - startNanos) * NANOS_TO_MILLIS;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long currentNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
