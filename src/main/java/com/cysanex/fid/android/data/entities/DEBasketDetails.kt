/*
 * Basket summary mapped by Gson, with each property bound to a snake_case JSON key through
 * @SerializedName. The class has a no-argument constructor, so Gson keeps these initializers for
 * any key missing from the JSON: false, null, 0 or an empty string.
 */
package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class DEBasketDetails :Serializable{

    @SerializedName(value = "is_slot_booked") open var is_slot_booked =false
    /**
     * offers and offers_count are separate properties, and nothing here keeps the count equal to
     * the list size.
     */
    @SerializedName(value = "offers") open var offers: List<ItemsOrderBCOS>? = null
    @SerializedName(value = "offers_count") open var offers_count = 0
    @SerializedName(value = "total_bundle_discount_amount") open var total_bundle_discount_amount: Money? = null
    @SerializedName(value = "total_discount_amount") open var total_discount_amount: Money? = null
    @SerializedName(value = "total_monetary_amount_including_taxes") open var total_monetary_amount_including_taxes: Money? = null
    @SerializedName(value = "total_offers_monetary_amount") open var total_offers_monetary_amount: Money? = null
    @SerializedName(value = "facility_service_id") open var facility_service_id: String = ""
    @SerializedName(value = "slot_date_begin") open var slot_date_begin: String = ""
    @SerializedName(value = "slot_date_end") open var slot_date_end: String = ""
    @SerializedName(value = "slot_id") open var slot_id: String = ""
    @SerializedName(value = "order_id") open var order_id: String = ""


}
