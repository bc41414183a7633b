/*
 * Supplies the wall-time Clock through the Factory interface by delegating to
 * ClockModule.provideWallClock, throwing a NullPointerException if it returns null.
 */
package app.clock;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class WallClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    // Nothing is cached, so each call yields a fresh WallClock.
    return provideWallClock();
  }

  public static WallClockFactory create() {
    // The factory holds no state, so one shared INSTANCE serves all callers.
    return InstanceHolder.create();
  }

  public static Clock provideWallClock() {
    return Preconditions.checkNotNull(ClockModule.provideWallClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final WallClockFactory INSTANCE = new WallClockFactory();

    public static WallClockFactory create() {
      return INSTANCE;
    }
  }
}
