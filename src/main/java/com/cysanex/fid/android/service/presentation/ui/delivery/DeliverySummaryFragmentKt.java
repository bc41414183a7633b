/*
 * Declares two private string constants; being private, only members of this class can reference
 * them.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery;

import org.jetbrains.annotations.NotNull;

public final class DeliverySummaryFragmentKt {
   @NotNull
   private static final String DELIVERY_SUMMARY = "deliverySummary";
   @NotNull
   private static final String DELIVERY_SWITCH_SIMULATION = "deliverySwitchSimulation";
}
