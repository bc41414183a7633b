/*
 * Maps a chosen store service type to one of three click callbacks: Clcv goes to delivery, Drive
 * to drive, and H1h3 to LEX; each call runs at most one callback.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

class ServiceTypeSelectionHandler(
    private val onHandleActionDeliveryClick: () -> Unit,
    private val onHandleActionDriveClick: () -> Unit,
    private val onHandleActionLEXClick: () -> Unit
) : (StoreServiceType) -> Unit {
    override fun invoke(type: StoreServiceType) {
        when (type) {
            StoreServiceType.Clcv -> onHandleActionDeliveryClick()
            StoreServiceType.Drive -> onHandleActionDriveClick()
            StoreServiceType.H1h3 -> onHandleActionLEXClick()
            // Other service types are ignored
            else -> Unit
        }
    }
}
