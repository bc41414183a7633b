package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One substituted product: the unavailable product's substitution and the product that replaces it.
 */
@Serializable
data class BffSubstitutedProductsEnvelop(
    val product: BffCommonProduct? = null,
    @SerialName("substituted_product")
    val substitution: BffProductSubstitution? = null,
)
