/*
 * Test clock that starts at a given time and moves only through advance or tick.
 */
package app.clock;

import java.util.concurrent.atomic.AtomicLong;

/** Clock whose time only changes when it is advanced explicitly. */
public class FakeClock implements Clock {
    public final AtomicLong time;
    public FakeClock(long startTime) { this.time = new AtomicLong(startTime); }
    public void advance(long millis) {
        // Negative steps throw; a zero step is allowed and leaves the time unchanged.
        if (millis < 0) throw new IllegalArgumentException("cannot advance time backwards.");
        time.addAndGet(millis);
    }
    public void tick() { advance(1); }
    @Override public long getTime() { return time.get(); }
}
