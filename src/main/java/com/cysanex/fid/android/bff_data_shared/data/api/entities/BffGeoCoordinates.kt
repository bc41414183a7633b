/*
 * Holds a serializable latitude and longitude pair as nullable floats.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so input may omit either.
 */
@Serializable
data class BffGeoCoordinates(
    val latitude: Float?=null,
    val longitude: Float?=null
)
