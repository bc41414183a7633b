/*
 * Holds two public string constants, usable wherever exactly this text must match as a key.
 */
package com.cysanex.fid.android.service.presentation.model;

import org.jetbrains.annotations.NotNull;

public final class NavigationKt {
   @NotNull
   public static final String PHYSICAL_STORE_SET = "PhysicalStoreSet";
   @NotNull
   public static final String SERVICE_SET = "ServiceSet";
}
