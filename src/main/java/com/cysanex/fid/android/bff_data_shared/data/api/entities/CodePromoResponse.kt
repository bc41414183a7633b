/*
 * Pairs promo code data with paging metadata, and kotlinx.serialization rejects input missing
 * either one.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class CodePromoResponse(
    val data: BffCodePromoResponseData,
    val metadata: AdvantageCodePaging
)
