/*
 * Holds labels for the other click on the ValidStore screen, sharing its screen class and name. It
 * gives an event action distinct from ValidStoreChange's, with the event category set to the same
 * text as the screen class.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class ValidStoreConfirmation {
   @NotNull
   public static final String SCREEN_CLASS = "scan-lib";
   @NotNull
   public static final String SCREEN_NAME = "confirmation-magasin";
   @NotNull
   public static final String EVENT_ACTION = "confirmer-magasin";
   @NotNull
   public static final String EVENT_CATEGORY = "scan-lib";
   public static final int $stable = 0;
   @NotNull
   public static final ValidStoreConfirmation INSTANCE = new ValidStoreConfirmation();

   private ValidStoreConfirmation() {
   }
}
