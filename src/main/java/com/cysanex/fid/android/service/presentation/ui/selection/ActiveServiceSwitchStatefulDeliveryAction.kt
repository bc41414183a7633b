package com.cysanex.fid.android.service.presentation.ui.selection

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.presentation.analytics.selection.ChannelSwitchTracking

/**
 * The action to be triggered when the current store should be changed to a new delivery service.
 *
 * @param onDriveChange The callback executed for a switch to [StoreServiceType.Drive] delivery.
 * @param channelSwitchTracking The monitoring callback executed for a successful delivery selection
 * @param onDeliveryChange The callback executed for a switch to another delivery type than [StoreServiceType.Drive].
 */
class ActiveServiceSwitchStatefulDeliveryAction(
    private val onDriveChange: () -> Unit,
    private val channelSwitchTracking: ChannelSwitchTracking,
    private val onDeliveryChange: (StoreServiceType) -> Unit,
) : (StoreServiceType) -> Unit {

    override fun invoke(type: StoreServiceType) {
        // Drive goes only to its own callback and is never passed to onDeliveryChange.
        if (type is StoreServiceType.Drive) {
            onDriveChange()
            channelSwitchTracking.onChangeOfDrive()
        } else {
            // The callback runs before tracking. Clcv maps to the LAD event and H1h3 to the LEX
            // event. Other types switch the service without any tracking event.
            onDeliveryChange(type)
            when (type) {
                StoreServiceType.Clcv -> channelSwitchTracking.onLadSelection()
                StoreServiceType.Drive -> channelSwitchTracking.onDriveSelection()
                StoreServiceType.H1h3 -> channelSwitchTracking.onLexSelection()
                else -> {
                    // nop
                }
            }
        }
    }
}
