package com.cysanex.fid.android.cms.domain.models

/**
 * The price of one fuel at a store's gas station.
 */
data class FuelPriceDomain(
    val name: String,
    val code: String,
    val fuelId: String,
    val price: String,
    val updateDate: String,
)
