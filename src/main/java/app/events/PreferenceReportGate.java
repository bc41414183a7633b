/*
 * A report gate that allows reporting until the stored "telemetry report sent" flag becomes true.
 */
package app.events;

import com.solraren.android.core.features.preferences.PreferencesKey;

import org.jetbrains.annotations.NotNull;

import preferences.PreferencesStore;

public final class PreferenceReportGate implements ReportGate {
  public final PreferencesStore preferences;

  public PreferenceReportGate(PreferencesStore preferences) {
    this.preferences = preferences;
  }

  @Override
  public final boolean shouldReport() {
    // A missing flag reads as false, so reporting is allowed by default.
    return !this.preferences.getBoolean(PreferencesKey.TELEMETRY_IS_REPORT_SENT, false);
  }

  @Override
  @NotNull
  public final int getType() {
    // Type code 1. `ReportGates.noReport` uses 6.
    return 1;
  }
}
