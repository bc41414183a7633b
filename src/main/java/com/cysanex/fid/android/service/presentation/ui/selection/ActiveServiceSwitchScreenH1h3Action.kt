package com.cysanex.fid.android.service.presentation.ui.selection

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

/**
 * The action to be triggered when the current store should be changed to a [StoreServiceType.H1h3] delivery.
 *
 * @param onServiceChange The callback for a new delivery service type.
 */
class ActiveServiceSwitchScreenH1h3Action(
    private val onServiceChange: (StoreServiceType) -> Unit,
) : () -> Unit {

    /**
     * Passes a fixed service type, so the screen can use a plain no-argument click handler.
     */
    override fun invoke() = onServiceChange(StoreServiceType.H1h3)
}
