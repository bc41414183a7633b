/*
 * Gson models of the product details answer: the products under "data", each with its descriptive
 * fields, images, category and one offer holding its prices, selling quantities, price per unit
 * and availability. Because the response's only parameter has a default, Kotlin gives it a no-arg
 * constructor, so a missing "data" key leaves the empty list; an explicit null in the JSON still
 * sets null.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The products found, each with its offer in the store service asked for.
 */
@Keep
data class APIMProductDetailsResponse(
    @SerializedName("data") val data: List<APIMProduct>? = emptyList(),
)

/**
 * Lacks a no-arg constructor, so Gson builds it without running Kotlin code and any key absent
 * from the JSON leaves its field null.
 */
@Keep
data class APIMProduct(
    @SerializedName("gtin") val gtin: String?,
    @SerializedName("ref") val ref: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("packaging") val packaging: String?,
    @SerializedName("origin") val origin: String?,
    @SerializedName("product_type") val productType: Int?,
    @SerializedName("nutri_score") val nutriScore: String?,
    @SerializedName("is_variable_weight") val isVariableWeight: Boolean?,
    @SerializedName("contains_alcohol") val containsAlcohol: Boolean?,
    @SerializedName("images") val images: List<APIMPicture>?,
    @SerializedName("category") val category: Category?,
    @SerializedName("offer") val offer: APIMOffer?,
)

/**
 * The offer of the one store service asked for; its amounts arrive as plain doubles, and like
 * APIMProduct a missing key stays null.
 */
@Keep
data class APIMOffer(
    @SerializedName("facility_service_id") val facilityServiceId: String?,
    @SerializedName("starting_price") val startingPrice: Double?,
    @SerializedName("sale_price") val salePrice: Double?,
    @SerializedName("discount_amount") val discountAmount: Double?,
    @SerializedName("loyalty_amount") val loyaltyAmount: Double?,
    @SerializedName("price_per_unit") val pricePerUnit: APIMPricePerUnit?,
    @SerializedName("availability") val availability: APIMAvailability?,
    @SerializedName("increment_quantity") val incrementQuantity: Int?,
    @SerializedName("max_selling_quantity") val maxSellingQuantity: Int?,
    @SerializedName("min_selling_quantity") val minSellingQuantity: Int?,
    @SerializedName("fees_preparation_amount") val feesPreparationAmount: Double?,
)

/**
 * One character a half-day slot, "1" when the offer can be had in it (see isSlotAvailable).
 */
@Keep
data class APIMAvailability(
    @SerializedName("real_availability") val realAvailability: String = "",
)

/**
 * The price per unit in cents and its unit (see pretty()).
 */
@Keep
data class APIMPricePerUnit(
    @SerializedName("price_per_unit") val pricePerUnit: String,
    @SerializedName("unit_of_measure") val unitOfMeasure: String,
)
