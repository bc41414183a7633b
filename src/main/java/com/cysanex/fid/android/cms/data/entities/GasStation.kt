/*
 * Groups a station id with its list of fuel price entries, decoded from JSON.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
open class GasStation : Serializable {
    /**
     * Stays null when the key is absent.
     */
    @SerializedName("fuel_prices")
    var fuelPrices: List<FuelPricePojo>? = null

    @SerializedName("id")
    var idGasStation: String = ""
}
