/*
 * Holds the status string "unavailable" as a shared constant.
 */
package com.cysanex.fid.android.domain.interactors.account.order;

import org.jetbrains.annotations.NotNull;

public final class OrderStatusConstants {

  @NotNull
  public static final String UNAVAILABLE = "unavailable";
}
