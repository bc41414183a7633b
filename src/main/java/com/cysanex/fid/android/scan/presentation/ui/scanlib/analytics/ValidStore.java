/*
 * Holds the screen class and screen name for a store confirmation screen. ValidStoreChange and
 * ValidStoreConfirmation repeat that screen name, so their clicks are attributed to it.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class ValidStore {
   @NotNull
   public static final String SCREEN_CLASS = "scan-lib";
   @NotNull
   public static final String SCREEN_NAME = "confirmation-magasin";
   public static final int $stable = 0;
   @NotNull
   public static final ValidStore INSTANCE = new ValidStore();

   private ValidStore() {
   }
}
