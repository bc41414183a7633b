/*
 * Decodes a coupon-details JSON payload with kotlinx.serialization, mapping snake_case keys to
 * typed properties and nested objects to their own Bff types.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffCouponDetailsResponse(
    @SerialName("ean13") val ean13: String? = null,
    @SerialName("gcn") val gcn: String,
    @SerialName("description") val description: String,
    @SerialName("requirements") val requirements: String?,
    @SerialName("category") val category: String,
    @SerialName("store_type") val storeType: String?,
    @SerialName("stores") val stores: List<String>? = emptyList(),
    @SerialName("reimbursement_type") val reimbursementType: String?,
    @SerialName("validity_start_date") val validityStartDate: String?,
    @SerialName("validity_end_date") val validityEndDate: String?,
    @SerialName("description_field") val descriptionField: String?,
    @SerialName("discount_amount") val discountAmount: String? = null,
    @SerialName("discount_percent") val discountPercent: String? = null,
    @SerialName("coupon_type") val couponType: String = "",
    @SerialName("priority")   val priority: Long,
    @SerialName("emission_infos")   val emissionInfo: BffCouponEmissionInfo? = null,
    @SerialName("book_burn_infos") val bookBurnData: BffCouponBookBurnInfo? = null,
    @SerialName("coupon_sub_type") val couponSubType: String = "",
    @SerialName("status") val status: String = "",
    @SerialName("articles") val articles: List<String> = emptyList(),
    @SerialName("promotion_channel") val promotionChannel: String = "",
    val error: BffUpdatedCouponErrorResponse?,
    val image: BffCouponImageResponse? = null,
    val products: List<BffCommonProduct>? = null,
    @SerialName("corepro_id") val coreproId: String? = null,
    @SerialName("participating_stores_pdf_url") val participatingStoresPdfUrl: String? = null
)
