package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.content.Context
import app.map.facility.FacilityPoint
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities
import com.cysanex.fid.android.shared.util.ImageUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import kotlinx.coroutines.flow.StateFlow

/**
 * Draws the stores of a map as their banner's pin (the chosen one, [userLocationState]'s, as the selected pin) and
 * their groups as clusters; a pin's marker holds its store as tag. [onRenderFinished] runs once a marker is drawn.
 */
class CustomClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<FacilityPoint>,
    private val userLocationState: StateFlow<FacilityPoint?>,
    onMarkerClick: (FacilityPoint) -> Unit,
    private val onRenderFinished: () -> Unit,
) : DefaultClusterRenderer<FacilityPoint>(context, map, clusterManager) {

    init {
        setOnClusterItemClickListener { facility ->
            onMarkerClick(facility)
            true
        }
    }

    override fun onBeforeClusterItemRendered(item: FacilityPoint, markerOptions: MarkerOptions) {
        val pin = CarrefourFacilities.getPhysicalStorePin(item.store.banner, item == userLocationState.value)
        markerOptions.icon(ImageUtils.createMarkerIcon(context, pin)).anchor(0.5f, 1f)
    }

    override fun onClusterItemRendered(item: FacilityPoint, marker: Marker) {
        marker.tag = item
        onRenderFinished()
    }

    override fun onClusterRendered(cluster: Cluster<FacilityPoint>, marker: Marker) {
        onRenderFinished()
    }
}
