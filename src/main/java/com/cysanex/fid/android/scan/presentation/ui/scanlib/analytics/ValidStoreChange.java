/*
 * Holds labels for a click on the ValidStore screen. Its event action matches
 * StoreTooFarChangeStore's, so only the differing screen name separates the two events, and both
 * strings must stay in step with their screens.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class ValidStoreChange {
   @NotNull
   public static final String SCREEN_CLASS = "scan-lib";
   @NotNull
   public static final String SCREEN_NAME = "confirmation-magasin";
   @NotNull
   public static final String EVENT_ACTION = "changer-magasin";
   @NotNull
   public static final String EVENT_CATEGORY = "scan-lib";
   public static final int $stable = 0;
   @NotNull
   public static final ValidStoreChange INSTANCE = new ValidStoreChange();

   private ValidStoreChange() {
   }
}
