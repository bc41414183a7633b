/*
 * Defines three constants, and getEntries returns them as an EnumEntries list in declaration
 * order, built once from values() when the class initializes.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.loading;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Event {
  SHOULD_DISPLAY_ONBOARDING,
  CAN_DISPLAY_SCAN_SCREEN,
  ASK_FOR_LOCATION_PERMISSION;

  private static final EnumEntries<Event> $ENTRIES;

  @NotNull
  public static EnumEntries<Event> getEntries() {
    return $ENTRIES;
  }

  static {
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
