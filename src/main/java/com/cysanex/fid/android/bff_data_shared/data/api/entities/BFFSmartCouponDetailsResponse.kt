/*
 * Models the decoded details of a smart coupon; @SerialName maps snake_case payload keys onto
 * camelCase properties, and the image and product lists nest their own response types.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key must be present when decoding; nullable fields only
 * accept an explicit null.
 */
@Serializable
data class BFFSmartCouponDetailsResponse(
    val ean13: String,
    val description: String,
    val requirements: String?,
    val category: String,
    @SerialName("store_type") val storeType: String?,
    @SerialName("reimbursement_type") val reimbursementType: String?,
    @SerialName("validity_start_date") val validityStartDate: String?,
    @SerialName("validity_end_date") val validityEndDate: String?,
    @SerialName("description_field") val descriptionField: String?,
    @SerialName("discount_amount") val discountAmount: String,
    val image: BFFSmartCouponImageResponse,
    val products: List<BffCommonProduct>,
)
