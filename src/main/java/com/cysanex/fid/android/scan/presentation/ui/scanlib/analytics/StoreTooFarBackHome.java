/*
 * Holds the analytics labels for a click on the same screen StoreTooFar describes, repeating its
 * screen class and name and adding an event action and an event category whose text equals the
 * screen class.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class StoreTooFarBackHome {
   @NotNull
   public static final String SCREEN_CLASS = "scan-lib";
   @NotNull
   public static final String SCREEN_NAME = "localisation-erreur-magasin";
   @NotNull
   public static final String EVENT_ACTION = "retour-accueil";
   @NotNull
   public static final String EVENT_CATEGORY = "scan-lib";
   public static final int $stable = 0;
   @NotNull
   public static final StoreTooFarBackHome INSTANCE = new StoreTooFarBackHome();

   private StoreTooFarBackHome() {
   }
}
