/*
 * Holds one offer entry decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * camelCase properties through SerialName; prices, amounts and taxes nest other entity types.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key absent from the payload decodes as null rather than
 * failing; preparedQuantity is read as a string while quantity is an integer.
 */
@Serializable
data class BffOffer(
    val cdbase: Long? = null,
    val gtin: String? = null,
    val name: String? = null,
    @SerialName("offer_id") val offerId: String? = null,
    @SerialName("offer_line") val offerLine: Int? = null,
    @SerialName("offer_prepared_total_amount") val offerPreparedTotalAmount: BffAmount? = null,
    @SerialName("offer_total_amount") val offerTotalAmount: BffAmount? = null,
    @SerialName("offer_unit") val offerUnit: String? = null,
    @SerialName("picture_path") val picturePath: String? = null,
    @SerialName("prepared_quantity") val preparedQuantity: String? = null,
    val prices: BffOfferPrices? = null,
    val quantity: Int? = null,
    val taxes: List<BffTaxes>? = null
)
