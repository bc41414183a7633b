/*
 * Deserializes a product entry: the required shared product, plus an optional source and label
 * that stay null when the payload omits them.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonProduct
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffAgentProductDetailsDto(
    val source: BffSuggestionSourceDto? = null,
    val label: String? = null,
    val product: BffCommonProduct,
)
