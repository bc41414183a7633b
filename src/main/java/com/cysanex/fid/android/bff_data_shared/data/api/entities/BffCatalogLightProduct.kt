package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Product returned by the BFF catalog light API.
 */
@Serializable
data class BffCatalogLightProduct(
    val gtin: String,
    val availability: BffAvailabilityLightProduct,
    val brand: String? = null,
    val description: String? = null,
    @SerialName("start_mandat_date")
    val startMandatDate: String? = null,
    @SerialName("end_mandat_date")
    val endMandatDate: String? = null,
    val label: String? = null,
    @SerialName("legal_notices")
    val legalNotices: String? = null,
    @SerialName("meca_code")
    val mecaCode: String? = null,
    @SerialName("offer_label")
    val offerLabel: String? = null,
    @SerialName("old_price")
    val oldPrice: Double? = null,
    @SerialName("plus_product")
    val plusProduct: String? = null,
    val price: Double? = null,
    val picto: List<String>? = null,
    val images: List<String>? = null,
)
