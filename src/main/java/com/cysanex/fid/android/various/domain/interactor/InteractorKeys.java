/*
 * Holds the shared "data" key string as a compile-time constant.
 */
package com.cysanex.fid.android.various.domain.interactor;

import org.jetbrains.annotations.NotNull;

public final class InteractorKeys {
  @NotNull()
  public static final java.lang.String dataKey = "data";
}
