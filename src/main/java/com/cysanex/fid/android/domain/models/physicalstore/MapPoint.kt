/*
 * Marks a place on a map for clustering, with an id, a title and coordinates. A new LatLng is
 * built on each position call, and every point has no snippet and a z-index of zero.
 */
package com.cysanex.fid.android.domain.models.physicalstore

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

open class MapPoint(
    val id: String,
    private val name : String,
    private val lat: Double,
    private val lng: Double
) : ClusterItem {
    override fun getPosition(): LatLng =
        LatLng(lat, lng)

    override fun getTitle(): String =
        name

    override fun getSnippet(): String? = null
    override fun getZIndex(): Float = 0f
}
