package com.cysanex.fid.android.cms.domain.models

/**
 * The fuel prices of a store's gas station, as the CMS gives them (StorePetrolRepository).
 */
data class StorePetrolInfo(
    val gasStation: GasStation?,
) {
    data class GasStation(
        val id: String,
        val fuelPrices: List<FuelPriceDomain>,
    )
}
