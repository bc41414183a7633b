package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * One store of the facilities API, with its address, opening patterns and services. Every field
 * has a default, so a store can be built from the keys a response holds.
 */
data class StoreResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("banner")
    val banner: String = "",
    @SerializedName("phone_number")
    val phoneNumber: String = "",
    @SerializedName("format")
    val format: String = "",
    @SerializedName("pass_days")
    val passDays: List<Boolean> = emptyList(),
    @SerializedName("address")
    val address: StoreAddressResponse? = null,
    @SerializedName("opening_pattern")
    val openingPattern: List<OpeningPatternResponse> = emptyList(),
    @SerializedName("opening_exceptional_pattern")
    val openingExceptionalPattern: List<OpeningExceptionalPatternResponse> = emptyList(),
    @SerializedName("store_services")
    val storeServices: List<StoreServiceResponse> = emptyList(),
    @SerializedName("gln")
    val gln: String = "",
    @SerializedName("anabel_key")
    val anabelKey: String = "",
    @SerializedName("distance")
    val distance: Double = 0.0,
    @SerializedName("min_order_amount")
    val minOrderAmount: String = "",
    @SerializedName("payment_on_site_activated")
    val paymentOnSiteActivated: Boolean = false,
    @SerializedName("is_e_wallet_loyalty_activated")
    val isLoyaltyActivated: Boolean = false,
    @SerializedName("payment_choice")
    val paymentChoice: List<String> = emptyList(),
)
