/*
 * Turns a flow of map camera positions into store lookups: each non-null position starts a
 * throttled store-point fetch in the view model at the camera's target coordinates, for the map
 * type given when the collector was built.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapType
import com.google.android.gms.maps.model.CameraPosition
import kotlinx.coroutines.flow.FlowCollector

internal class CameraPositionCollector(
    private val viewModel: PhysicalStoreMapViewModel,
    private val physicalStoreMapType: PhysicalStoreMapType
) :
    FlowCollector<CameraPosition?> {
    override suspend fun emit(value: CameraPosition?) {
        // Null positions are skipped and trigger no fetch.
        value?.let {
            viewModel.fetchStorePointThrottled(
                it.target.latitude,
                it.target.longitude,
                physicalStoreMapType
            )
        }
    }
}
