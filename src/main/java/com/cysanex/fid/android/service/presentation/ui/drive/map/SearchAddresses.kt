/*
 * Geocodes the search with " france" appended for at most one match, giving null if the lookup
 * throws.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.location.Geocoder

internal fun searchAddresses(geocoder: Geocoder, search: String) = runCatching { geocoder.getFromLocationName("$search france", 1) }.getOrNull()
