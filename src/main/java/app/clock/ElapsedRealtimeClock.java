package app.clock;

import android.os.SystemClock;

/** Clock reading the time elapsed since boot. */
public class ElapsedRealtimeClock implements Clock {
    /**
     * Milliseconds since boot, counting deep sleep; unaffected when wall time is set.
     */
    @Override public long getTime() { return SystemClock.elapsedRealtime(); }
}
