/*
 * Supplies the elapsed-time Clock through the Factory interface by calling
 * ClockModule.provideElapsedClock on every get, throwing a NullPointerException if it returns
 * null.
 */
package app.clock;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class ElapsedClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    // Nothing is cached, so each call yields a fresh ElapsedRealtimeClock.
    return provideElapsedClock();
  }

  public static ElapsedClockFactory create() {
    // The factory holds no state, so one shared INSTANCE serves all callers.
    return InstanceHolder.create();
  }

  public static Clock provideElapsedClock() {
    return Preconditions.checkNotNull(ClockModule.provideElapsedClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final ElapsedClockFactory INSTANCE = new ElapsedClockFactory();

    public static ElapsedClockFactory create() {
      return INSTANCE;
    }
  }
}
