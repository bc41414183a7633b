/*
 * Holds the constant screen class, screen name, event action and category of one event, reached
 * through a single instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class ManualBarcodeContinue {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  @NotNull
  public static final String SCREEN_NAME = "saisie-manuelle";
  @NotNull
  public static final String EVENT_ACTION = "continuer";
  @NotNull
  public static final String EVENT_CATEGORY = "scan-lib";

  @NotNull
  public static final ManualBarcodeContinue INSTANCE;

  private ManualBarcodeContinue() {
  }

  static {
    // The instance is assigned when the class is first initialized; reading the string constants
    // alone does not trigger that.
    ManualBarcodeContinue instance = new ManualBarcodeContinue();
    INSTANCE = instance;
  }
}
