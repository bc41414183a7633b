package com.cysanex.fid.android.presentation.ui.orders.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OrdersTab {
  ORDERS,
  RECEIPT;
  
  /**
   * @return a representation of an enum without creating a new array on every access.
   */
  @NotNull
  public static EnumEntries<OrdersTab> getEntries() {
    return $ENTRIES;
  }
  
  /**
   * Built once from values() when the class loads. Order follows the declarations: ORDERS, then
   * RECEIPT.
   */
  private static final EnumEntries<OrdersTab> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
