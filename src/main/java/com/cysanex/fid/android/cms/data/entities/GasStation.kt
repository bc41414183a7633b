package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonName

@Keep
open class GasStation : Serializable {
    /**
     * Null, not an empty list, when no price list has been set.
     */
    @JsonName("fuel_prices")
    var fuelPrices: List<FuelPricePojo>? = null

    @JsonName("id")
    var idGasStation: String = ""
}
