package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * OneAdCtaProduct
 * @param selectedProduct Product OneAd information (when the product is selected)
 * @param unSelectedProduct Product OneAd information (when the product is not selected)
 */

@Serializable
data class OneAdCtaProduct(
    @SerialName("selected")
    val selectedProduct: OneAdSelection? = null,
    @SerialName("unselected")
    val unSelectedProduct: OneAdSelection? = null,
)
