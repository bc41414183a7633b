/*
 * Holds one screen's class and name as string constants, plus a single instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class Basket {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  @NotNull
  public static final String SCREEN_NAME = "panier";

  @NotNull
  public static final Basket INSTANCE;

  private Basket() {
  }

  static {
    // Reading SCREEN_NAME does not run this block, because constant fields are inlined; only
    // touching INSTANCE initializes the class.
    Basket instance = new Basket();
    INSTANCE = instance;
  }
}
