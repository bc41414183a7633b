/*
 * Binds two Clock implementations, told apart by the WallTime and ElapsedTime qualifiers; each
 * provider call builds a new instance.
 */
package app.clock;

/** Provides the wall-time and elapsed-time clocks. */
@di.BindingModule
public abstract class ClockModule {

    @di.BindingProvider
    @WallTime
    public static Clock provideWallClock() {
        return new WallClock();
    }

    @di.BindingProvider
    @ElapsedTime
    public static Clock provideElapsedClock() {
        return new ElapsedRealtimeClock();
    }
}
