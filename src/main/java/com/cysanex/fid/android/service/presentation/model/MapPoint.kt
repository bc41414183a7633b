/*
 * Wraps a named coordinate as a ClusterItem for the Maps clustering utility, using the name as the
 * title.
 */
package com.cysanex.fid.android.service.presentation.model

import com.google.maps.android.clustering.ClusterItem
import com.google.android.gms.maps.model.LatLng

open class MapPoint(
    val id: String,
    private val name: String,
    private val lat: Double,
    private val lng: Double
) : ClusterItem {

    /**
     * A new LatLng is built from the stored coordinates on each call.
     */
    override fun getPosition(): LatLng = LatLng(lat, lng)

    override fun getTitle(): String = name

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float = 0f
}
