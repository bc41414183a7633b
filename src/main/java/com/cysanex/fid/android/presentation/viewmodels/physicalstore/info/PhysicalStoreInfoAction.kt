/*
 * Lists the user and lifecycle events the physical-store info screen can send. The interface is
 * sealed, so any handler over these actions must cover every case.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info

import com.cysanex.fid.android.domain.models.service.models.Store

sealed interface PhysicalStoreInfoAction {
    object ScreenOpened : PhysicalStoreInfoAction
    data object OnChangePhysicalStoreClicked : PhysicalStoreInfoAction
    data class OnItineraryClicked(val storeRef: String) : PhysicalStoreInfoAction
    data class OnPhoneClicked(val storeRef: String, val phoneNumber: String) : PhysicalStoreInfoAction
    /**
     * Carries the whole Store, unlike the actions above that pass only a store reference.
     */
    data class OnReviewClicked(val store: Store) : PhysicalStoreInfoAction
    object OnBackClicked : PhysicalStoreInfoAction
    object OnRetryClicked : PhysicalStoreInfoAction
}
