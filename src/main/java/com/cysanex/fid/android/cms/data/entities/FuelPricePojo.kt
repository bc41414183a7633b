/*
 * Carries one fuel price entry as plain strings mapped from JSON keys, and is Serializable so a
 * GasStation holding it can be serialized.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
open class FuelPricePojo : Serializable {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("code")
    var code: String = ""

    @SerializedName("fuel_id")
    var fuelId: String = ""

    @SerializedName("price")
    var price: String = ""

    @SerializedName("update_date")
    var updateDate: String = ""
}
