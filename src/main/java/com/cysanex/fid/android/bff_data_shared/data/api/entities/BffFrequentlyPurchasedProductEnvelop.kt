/*
 * Decodes one frequently purchased entry: metadata comes from the "frequently_purchased_product"
 * key and is null when absent, but product must be present.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffFrequentlyPurchasedProductEnvelop(

    @SerialName(value = "frequently_purchased_product")
    override val metadata: BffProductMetadata? = null,
    override val product: BffCommonProduct

) : BffProductEnvelop()
