/*
 * Declares ContentEdge and NotZoomed and returns them in that order through getEntries, using a
 * list built once at class initialisation.
 */
package com.cysanex.fid.android.design.components.compose.zoomableimage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScrollGesturePropagation {

  ContentEdge,

  NotZoomed;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ScrollGesturePropagation> getEntries() {
    return $ENTRIES;
  }
}
