/*
 * Serializable site with an id, city name, rayon and coordinates; idSite and cityName are stored
 * under the serialized keys id_site and city_name.
 */
package com.cysanex.fid.android.various.data.datastore.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Site(
    @SerialName("id_site")
    val idSite: String,

    @SerialName("city_name")
    val cityName: String,

    val rayon: Float,
    val longitude: Double,
    val latitude: Double
)
