/*
 * Lambda that takes a Slot, ignores it and does nothing.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import com.cysanex.fid.android.domain.models.slot.Slot

val BasketSwitchSimulationPreviewSlotAction: (Slot) -> Unit = {}
