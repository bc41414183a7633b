/*
 * Defines two constants, PERMISSION_NOT_GRANTED and LOCATION_DISABLED, and getEntries returns them
 * in declaration order as an EnumEntries list built once at class initialization.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.loading;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LocationIssue {
  PERMISSION_NOT_GRANTED,
  LOCATION_DISABLED;

  private static final EnumEntries<LocationIssue> $ENTRIES;

  @NotNull
  public static EnumEntries<LocationIssue> getEntries() {
    return $ENTRIES;
  }

  static {
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
