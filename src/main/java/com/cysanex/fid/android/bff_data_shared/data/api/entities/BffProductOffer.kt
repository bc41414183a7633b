package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One offer of a product on a brand page. An absent key decodes to null.
 */
@Serializable
data class BffProductOffer(
    @SerialName("offer_id")
    val offerId: String? = null,
)
