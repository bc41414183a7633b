/*
 * Holds one string constant naming an analytics creative, reachable statically or through the
 * INSTANCE singleton.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CmsMiniHubAnalytics {
   public static final int $stable = 0;
   @NotNull
   public static final CmsMiniHubAnalytics INSTANCE = new CmsMiniHubAnalytics();
   @NotNull
   public static final String CREATIVE_NAME_VALUE = "mini-hub-cms-animco";

   /**
    * Private so that INSTANCE stays the only object of this class.
    */
   private CmsMiniHubAnalytics() {
   }
}
