/*
 * Serializable container that encodes or decodes a whole list of sites as one object.
 */
package com.cysanex.fid.android.various.data.datastore.entities

import kotlinx.serialization.Serializable

@Serializable
data class GeolocData(
    val sites: List<Site>
)
