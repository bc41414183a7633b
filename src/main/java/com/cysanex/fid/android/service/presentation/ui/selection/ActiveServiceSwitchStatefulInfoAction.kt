package com.cysanex.fid.android.service.presentation.ui.selection

import com.cysanex.fid.android.service.presentation.analytics.selection.ChannelSwitchTracking
import com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel

/**
 * The action to be triggered when see more info clicked. Used as an argument in the [ActiveServiceSwitchStateful].
 *
 * @param viewModel The stateful viewmodel associated with the Active service switch.
 * @param channelSwitchTracking The monitoring callback executed when see more info is clicked
 */
class ActiveServiceSwitchStatefulInfoAction(
    private val viewModel: ActiveServiceSwitchViewModel,
    private val channelSwitchTracking: ChannelSwitchTracking,
) : () -> Unit {

    /**
     * The view model is updated before tracking, so if onShowInfos throws, no info click event is
     * recorded.
     */
    override fun invoke() {
        viewModel.onShowInfos()
        channelSwitchTracking.onSeeMoreInfoClicked()
    }
}
