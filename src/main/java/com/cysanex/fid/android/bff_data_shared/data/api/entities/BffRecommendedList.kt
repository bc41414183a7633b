/*
 * Serializable list of suggested products plus extra information, read from snake_case keys.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so missing keys decode without error.
 */
@Serializable
data class BffRecommendedList(
    @SerialName("suggested_products")
    val suggestedProducts: List<BffrecommendeList>? = null,

    @SerialName("bff_additional_informations")
    val additionalInformations: BffSuggestedListAdditionalInformations? = null,
)
