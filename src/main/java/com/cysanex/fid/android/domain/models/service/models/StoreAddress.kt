/*
 * Holds a store's postal address and optional coordinates. coordinates returns the same value as
 * coordinatesPojo.
 */
package com.cysanex.fid.android.domain.models.service.models

data class StoreAddress(
    val coordinatesPojo: StoreCoordinates? = null,
    val addressOne: String = "",
    val addressTwo: String = "",
    val city: String = "",
    val postCode: String = "",
) {
    val coordinates: StoreCoordinates? get() = coordinatesPojo
}
