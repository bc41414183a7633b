package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Fields start as empty strings, not null, until the parser sets them.
 */
@Keep
open class FuelPricePojo : Serializable {
    @JsonName("name")
    var name: String = ""

    @JsonName("code")
    var code: String = ""

    @JsonName("fuel_id")
    var fuelId: String = ""

    @JsonName("price")
    var price: String = ""

    @JsonName("update_date")
    var updateDate: String = ""
}
