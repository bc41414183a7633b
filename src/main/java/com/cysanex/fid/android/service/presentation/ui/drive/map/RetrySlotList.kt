/*
 * Asks the slot list view model to retry loading, with the attempt tagged with the drive slot
 * origin.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotOrigin
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel

internal suspend fun retrySlotList(
    slotListViewModel: SlotListViewModel
) {
    slotListViewModel.retry(ServiceSlotOrigin.DRIVE)
}
