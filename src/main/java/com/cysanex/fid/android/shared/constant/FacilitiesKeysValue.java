/*
 * Supplies two string keys, a store id and info, as compile-time constants on a non-instantiable
 * holder with a singleton INSTANCE.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FacilitiesKeysValue {
   public static final int $stable = 0;
   @NotNull
   public static final FacilitiesKeysValue INSTANCE = new FacilitiesKeysValue();
   @NotNull
   public static final String STORE_ID = "store_id";
   @NotNull
   public static final String INFO = "info";

   private FacilitiesKeysValue() {
   }
}
