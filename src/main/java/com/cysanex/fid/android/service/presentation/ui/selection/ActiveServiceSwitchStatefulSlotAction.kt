package com.cysanex.fid.android.service.presentation.ui.selection

import androidx.compose.runtime.State

import com.cysanex.fid.android.service.presentation.analytics.selection.ChannelSwitchTracking

/**
 * The action to be triggered when a slot is reserved. Used as an argument in the [ActiveServiceSwitchStateful].
 *
 * @param onSlotChange The action to set slot callback
 * @param channelSwitchTracking The monitoring callback when a slot is reserved
 * @param slotStateDelegate State of slot reservation
 */
class ActiveServiceSwitchStatefulSlotAction(
    private val onSlotChange: () -> Unit,
    private val channelSwitchTracking: ChannelSwitchTracking,
    private val slotStateDelegate: State<SlotState>,
) : () -> Unit {

    /**
     * The state is a delegate rather than a snapshot, so each invocation sees the current slot
     * state.
     */
    override fun invoke() {
        onSlotChange()
        // The slot state is read at invocation time, after the change callback ran
        if (slotStateDelegate.value.slotDates == null) {
            // A null slotDates is tracked as a first slot set; any existing dates count as a slot
            // change.
            channelSwitchTracking.onSetSlot()
        } else {
            channelSwitchTracking.onSlotChange()
        }
    }
}
