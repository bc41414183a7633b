package app.clock;

/** Clock reading the system wall-clock time. */
public class WallClock implements Clock {
    /**
     * Epoch milliseconds; can jump forward or back when the system time is set.
     */
    @Override public long getTime() { return System.currentTimeMillis(); }
}
