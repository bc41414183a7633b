/*
 * Immutable value holding one flag, which records whether the scan tutorial has been shown. It has
 * data-class style members: component1, copy, toString, hashCode and equals. Equality and the hash
 * depend only on that flag, so two instances with the same flag are interchangeable. The static
 * copy variant takes a bitmask that decides which values come from the source instance instead of
 * the arguments.
 */
package com.cysanex.fid.android.scan.core.datastore;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class ScanPreferences {
  public static final int stableCount = 0;

  public final boolean scanTutorialShown;

  public ScanPreferences(boolean scanTutorialShown) {
    this.scanTutorialShown = scanTutorialShown;
  }

  public final boolean component1() {
    return scanTutorialShown;
  }

  public final boolean getScanTutorialShown() {
    return scanTutorialShown;
  }

  @NotNull
  public final ScanPreferences copy(boolean scanTutorialShown) {
    return new ScanPreferences(scanTutorialShown);
  }

  // Default-argument copy: bit 0 of the mask keeps the current value.
  public static ScanPreferences copy(final ScanPreferences scanPreferences,
      boolean scanTutorialShown, final int mask, final Object marker) {
    // For example, copy(prefs, false, 1, null) on prefs holding true returns a copy holding true,
    // while the same call with mask 0 returns one holding false.
    if ((mask & 0x1) != 0) {
      scanTutorialShown = scanPreferences.scanTutorialShown;
    }
    return scanPreferences.copy(scanTutorialShown);
  }

  @NotNull
  @Override
  public String toString() {
    return "ScanPreferences(scanTutorialShown=" + this.scanTutorialShown + ")";
  }

  @Override
  public int hashCode() {
    // Gives 1231 for true and 1237 for false, which stays consistent with equals comparing only
    // the flag.
    return Boolean.hashCode(this.scanTutorialShown);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ScanPreferences)) {
      return false;
    }
    final ScanPreferences scanPreferences = (ScanPreferences) o;
    return this.scanTutorialShown == scanPreferences.scanTutorialShown;
  }
}
