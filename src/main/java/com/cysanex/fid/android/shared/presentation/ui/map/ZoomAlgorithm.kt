package com.cysanex.fid.android.shared.presentation.ui.map

import android.content.Context
import android.location.Location

import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.shared.util.Utilities
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Returns null only when points is empty; otherwise at least the nearest point is used.
 */
fun adjustScaleForPointList(points: List<LatLon>, latitude: Double, longitude: Double, scale: Int?, applicationContext: Context): LatLngBounds? {
    var pointsAroundLatLng: List<LatLon>

    // Get all distances to origin
    val distancesToOrigin = points.map {
        val distanceInMeters = computeDistanceInMeters(it.latitude, it.longitude, latitude, longitude)
        Pair(it, distanceInMeters)
    }.sortedWith { (_, distance1), (_, distance2) ->
        distance1.compareTo(distance2)
    }

    // Keep the nearest point and every following point closer than 2500 m
    pointsAroundLatLng = mutableListOf<LatLon>().let { list ->
        var counter = 0
        for (it in distancesToOrigin) {
            // Sorted ascending, so counter == 0 keeps the nearest point even beyond 2500 m, and
            // the first later point at or past 2500 m ends the loop.
            if (it.second < 2500 || counter == 0) {
                list.add(it.first)
                counter++
            } else if (counter > 0) break
        }
        list.toList()
    }

    // Get map bounds around the list of points
    return if (pointsAroundLatLng.isNotEmpty())
        getBoundsAroundPosition(pointsAroundLatLng, LatLng(latitude, longitude), scale, applicationContext)
    else
        null
}

private fun getBoundsAroundPosition(pointList: List<LatLon>, position: LatLng, scale: Int?, context: Context): LatLngBounds = LatLngBounds.builder().let { builder ->
    pointList.forEach {
        // Compute diff lat and lng
        val diffLat = it.latitude.minus(position.latitude)
        val diffLng = it.longitude.minus(position.longitude)

        // Create bounds that contains the points to both sides of the origin point
        builder.include(LatLng(it.latitude, it.longitude))
        // Adding the point mirrored through position keeps position at the centre of the bounds.
        builder.include(LatLng(position.latitude - diffLat, position.longitude - diffLng))
    }

    // Clamping keeps 1 - maxZoom at 0.75 or more, so the divisor below is never zero; null or
    // non-positive scale leaves bounds unstretched.
    val maxZoom = if (scale != null && scale > 0) {
        val densityFactor = Utilities.dpToPx(160, context).toDouble() / scale
        densityFactor.coerceIn(0.0..0.25)
    } else {
        0.0
    }

    val minZoom = if (scale != null && scale > 0) {
        val densityFactor = Utilities.dpToPx(80, context).toDouble() / scale
        densityFactor.coerceIn(0.0..0.15)
    } else {
        0.0
    }


    // Get bounds and expand to match the correct screen ratio
    builder.build().let { initialBounds ->
        val southwest: LatLng
        val northeast: LatLng

        // Only latitude is stretched, longitude stays unchanged; at maxZoom 0.25 the north
        // half-span grows by 1 / 0.75, about 1.33.
        northeast = LatLng(
            initialBounds.center.latitude + (initialBounds.northeast.latitude - initialBounds.center.latitude) * (1.0 / (1.0 - maxZoom)),
            initialBounds.northeast.longitude
        )

        // At minZoom 0.15 the south half-span grows by 1 / 0.85, about 1.18.
        southwest = LatLng(
            initialBounds.center.latitude + (initialBounds.southwest.latitude - initialBounds.center.latitude) * (1.0 / (1.0 - minZoom)),
            initialBounds.southwest.longitude
        )
        LatLngBounds(southwest, northeast)
    }
}

/** The distance in metres between two points on the earth's surface, as Location.distanceBetween measures it. */
private fun computeDistanceInMeters(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): Float {
    val results = FloatArray(1)
    Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results)
    return results[0]
}
