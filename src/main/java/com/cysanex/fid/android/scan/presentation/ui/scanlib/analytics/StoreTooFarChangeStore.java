/*
 * Holds the analytics labels for a second click on the StoreTooFar screen. Its event action is the
 * same string ValidStoreChange uses, so only the screen name tells these two clicks apart in
 * reports.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class StoreTooFarChangeStore {
   @NotNull
   public static final String SCREEN_CLASS = "scan-lib";
   @NotNull
   public static final String SCREEN_NAME = "localisation-erreur-magasin";
   @NotNull
   public static final String EVENT_ACTION = "changer-magasin";
   @NotNull
   public static final String EVENT_CATEGORY = "scan-lib";
   public static final int $stable = 0;
   @NotNull
   public static final StoreTooFarChangeStore INSTANCE = new StoreTooFarChangeStore();

   private StoreTooFarChangeStore() {
   }
}
