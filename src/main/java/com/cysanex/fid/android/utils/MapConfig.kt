package com.cysanex.fid.android.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

/** The store locator's map settings: where its camera starts, and its style. */
object MapConfig {

    object Camera {
        /** Where the map looks before the user's location is known (the pickup points' map's start). */
        fun defaultTarget(): LatLng = config.MapConfig().defaultTarget.let { LatLng(it.latitude, it.longitude) }
    }

    object Style {
        /** The map's own style (no rule of its own). */
        fun mapStyle(): MapStyleOptions = MapStyleOptions("[]")
    }
}
