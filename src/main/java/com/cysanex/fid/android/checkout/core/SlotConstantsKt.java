/*
 * Holds one public string constant, DEFAULT_SLICE_AVAILABLE, shared by the checkout slot code.
 */
package com.cysanex.fid.android.checkout.core;

import org.jetbrains.annotations.NotNull;

public final class SlotConstantsKt {
   @NotNull
   public static final String DEFAULT_SLICE_AVAILABLE = "1A";
}
