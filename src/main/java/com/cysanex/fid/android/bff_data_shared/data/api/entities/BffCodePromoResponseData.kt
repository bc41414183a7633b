/*
 * Deserializes a promo-code response; advantageCodes stays null when the advantage_codes key is
 * absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffCodePromoResponseData (
    @SerialName("advantage_codes")
    val advantageCodes: List<AdvantageCodesResponse>? = null,
)
