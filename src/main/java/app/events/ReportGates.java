/*
 * Provides one shared `ReportGate` constant that always declines to report and carries type code
 * 6.
 */
package app.events;

import org.jetbrains.annotations.NotNull;

public final class ReportGates {

  @NotNull
  public static final ReportGate noReport =
      new ReportGate() {
        @Override
        public final boolean shouldReport() {
          return false;
        }

        @Override
        @NotNull
        public final int getType() {
          return 6;
        }
      };
}
