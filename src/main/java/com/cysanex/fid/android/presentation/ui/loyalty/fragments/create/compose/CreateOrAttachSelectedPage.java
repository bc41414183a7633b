/*
 * Names the two pages the create-or-attach screen can select. getEntries returns a read-only list
 * of both constants in declaration order, CLUB_CARD first.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CreateOrAttachSelectedPage {
  CLUB_CARD,
  PASS_CARD;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<CreateOrAttachSelectedPage> getEntries() {
    return $ENTRIES;
  }
}
