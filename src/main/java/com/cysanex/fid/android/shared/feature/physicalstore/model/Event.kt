/*
 * Defines the closed set of one-off events for the physical store feature. Some carry map
 * coordinates and store points, and the two scanner events carry the chosen Store.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.model

import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.cysanex.fid.android.domain.models.service.models.Store

sealed interface Event {
    data object DataFetchError : Event
    data object SearchError : Event
    data object StoreSet : Event
    /**
     * Pairs a camera target with the store points to show around it.
     */
    data class CenterOnStores(val latitude: Double, val longitude: Double, val stores: List<StorePoint>) : Event
    data class CenterCameraOnLocation(val latitude: Double, val longitude: Double) : Event
    data class NavigateToScanlibScanner(val store: Store) : Event
    data class NavigateToDallaBexScanner(val store: Store) : Event
    data object ShowLocationPermissionSnackBar : Event
}
