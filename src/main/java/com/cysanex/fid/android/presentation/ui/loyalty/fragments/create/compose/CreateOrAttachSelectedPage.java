package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose;

import kotlin.enums.a_2;
import kotlin.enums.c_2;

import org.jetbrains.annotations.NotNull;

public enum CreateOrAttachSelectedPage {
  CLUB_CARD,
  PASS_CARD;

  /**
   * Built once from values(); getEntries returns this same list on every call.
   */
  private static final a_2 $ENTRIES = c_2.c(values());

  @NotNull
  public static a_2<CreateOrAttachSelectedPage> getEntries() {
    return $ENTRIES;
  }
}
