/*
 * Holds fixed analytics labels for a location error screen: a screen class of scan-lib and a
 * screen name that StoreTooFarBackHome and StoreTooFarChangeStore reuse for their clicks.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class StoreTooFar {
   @NotNull
   public static final String SCREEN_CLASS = "scan-lib";
   @NotNull
   public static final String SCREEN_NAME = "localisation-erreur-magasin";
   public static final int $stable = 0;
   @NotNull
   public static final StoreTooFar INSTANCE = new StoreTooFar();

   private StoreTooFar() {
   }
}
