/*
 * Serializable product envelope whose optional metadata comes from the "complementary_product"
 * JSON key, while the product itself is required.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffComplementaryProductEnvelop(
    @SerialName("complementary_product")
    override val metadata: BffProductMetadata? = null,

    override val product: BffCommonProduct,
) : BffProductEnvelop()
