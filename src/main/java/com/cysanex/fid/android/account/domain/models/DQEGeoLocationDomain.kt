/*
 * Pairs a latitude and longitude; only latitude can be reassigned after construction.
 */
package com.cysanex.fid.android.account.domain.models

import androidx.annotation.Keep

@Keep
data class DQEGeoLocationDomain (
    var latitude: Double,
    val longitude: Double
)
