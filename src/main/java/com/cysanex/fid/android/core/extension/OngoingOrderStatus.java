/*
 * Four states of an ongoing order, in declared order, exposed as a Kotlin entries list.
 */
package com.cysanex.fid.android.core.extension;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OngoingOrderStatus {
  VALIDATED,
  BEING_PROCESSED,
  PROCESSED,
  INVOICED;

  /**
   * Built once, so getEntries avoids the array copy that each values() call makes.
   */
  private static final EnumEntries<OngoingOrderStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<OngoingOrderStatus> getEntries() {
    return $ENTRIES;
  }
}
