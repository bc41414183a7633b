/*
 * Holds a store's latitude and longitude, both 0.0 when not given.
 */
package com.cysanex.fid.android.domain.models.service.models

data class StoreCoordinates(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
