/*
 * A stateless physical-store action exposed as one shared INSTANCE, built at class load. The
 * private constructor passes null to the DallaBexPhysicalStoreAction constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class OpenMap extends DallaBexPhysicalStoreAction {
  public static final int $stable = 0;

  @NotNull
  public static final OpenMap INSTANCE;

  private OpenMap() {
    super(null);
  }

  static {
    OpenMap instance = new OpenMap();
    INSTANCE = instance;
  }
}
