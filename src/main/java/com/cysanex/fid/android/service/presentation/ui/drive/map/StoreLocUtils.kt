package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.content.Intent
import android.location.Location
import android.net.Uri
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreAddress

object StoreLocUtils {
    /**
     * Calculate the distance between current location and Store's.
     *
     * @param location Current Location.
     * @param store Store's object.
     */
    fun calculateDistance(location: Location?, store: Store): String {
        // A current position at exactly 0 latitude or 0 longitude counts as unknown and yields an
        // empty string.
        if (location != null && location.latitude != 0.toDouble() && location.longitude != 0.toDouble()) {
            val storeLoc = Location("").apply {
                latitude = store.address?.coordinates?.latitude?.toDouble() ?: 0.0
                longitude = store.address?.coordinates?.longitude?.toDouble() ?: 0.0
            }
            val ownPos = Location("").apply {
                latitude = location.latitude
                longitude = location.longitude
            }
            // Under 1000 m the result is whole metres, otherwise whole kilometres, truncated. For
            // example, 850.7 m gives "850 m" and 1999 m gives "1 km".
            return when ((storeLoc.distanceTo(ownPos) / 1000).toInt()) {
                0 -> "${(storeLoc.distanceTo(ownPos)).toInt()} m"
                else -> "${(storeLoc.distanceTo(ownPos) / 1000).toInt()} km"
            }
        }
        return ""
    }

    /**
     * Builds the map navigation intent, which will deeplink into the
     * application of choice, to perform the map navigation.
     *
     */
    fun launchNavigation(mStore: Store): Intent? = mStore.address?.let { launchNavigation(it) }

    /**
     * Builds the map navigation intent, which will deeplink into the
     * application of choice, to perform the map navigation.
     *
     */
    fun launchNavigation(address: StoreAddress): Intent {
        // The geo URI carries the coordinates, and the query joins street, postal code and city
        // with '+'.
        return Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "geo:" + address.coordinates?.latitude + "," + address.coordinates?.longitude +
                        "?q=" + address.addressOne + "+" + address.postCode + "+" + address.city
            )
        )
    }
}
