package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * One service (drive, delivery, ...) of a store. status holds "open" when the service is open;
 * the optional flags are null when the API leaves them out.
 */
data class StoreServiceResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("label")
    val label: String = "",
    @SerializedName("pass_days")
    val passDays: List<Boolean>? = null,
    @SerializedName("wording")
    val wording: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("weight")
    val weight: String = "",
    @SerializedName("category")
    val category: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("wlec_format")
    val format: String = "",
    @SerializedName("wlec_service")
    val wlecService: String = "",
    @SerializedName("facility_service_id")
    val facilityServiceId: String = "",
    @SerializedName("minefi_code")
    val minefiCode: String = "",
    @SerializedName("meti_reference")
    val metiReference: String = "",
    @SerializedName("opening_date")
    val openingDate: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("min_order_amount")
    val minOrderAmount: String = "",
    @SerializedName("payment_on_site_activated")
    val paymentOnSiteActivated: Boolean = false,
    @SerializedName("is_e_wallet_loyalty_activated")
    val isLoyaltyActivated: Boolean = false,
    @SerializedName("returnable_shopping_bag")
    val returnableShoppingBag: Boolean = false,
    @SerializedName("yield_eligible")
    val yieldEligible: Boolean = false,
    @SerializedName("is_express")
    val isExpress: Boolean? = null,
    @SerializedName("is_mirror")
    val isMirror: Boolean? = null,
    @SerializedName("delivery_fees")
    val deliveryFees: List<DeliveryFeeResponse>? = null,
    @SerializedName("slots_j0_j1")
    val slotsJ0J1: SlotsJ0J1Response? = null,
    @SerializedName("is_rxh_eligible")
    val isRxhEligible: Boolean? = null,
    @SerializedName("rxh_duration")
    val rxhDuration: Int? = null,
)
