/*
 * Describes a gate deciding whether to report, plus an integer type code.
 */
package app.events;

import org.jetbrains.annotations.NotNull;

public interface ReportGate {

  boolean shouldReport();

  @NotNull
  public int getType();
}
