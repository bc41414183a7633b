package app.clock;

/** Source of the current time. */
public interface Clock {
    /**
     * Implementations use different origins, so compare readings only from the same clock.
     */
    long getTime();
}
