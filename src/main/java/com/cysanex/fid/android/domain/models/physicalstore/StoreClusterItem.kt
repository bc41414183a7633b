/*
 * Puts a store point on a clustered map by its coordinates, titled with the store name.
 */
package com.cysanex.fid.android.domain.models.physicalstore

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class StoreClusterItem(
    val storePoint : StorePoint,
    val isSelected : Boolean
) : ClusterItem {
    override fun getPosition(): LatLng = LatLng (storePoint.latitude, storePoint.longitude)
    override fun getTitle(): String = storePoint.store.name
    override fun getSnippet(): Nothing? = null
    /**
     * A selected item gets z-index 1 and others get 0, so the selected one is drawn on top.
     */
    override fun getZIndex() = if (isSelected) 1f else 0f
}
