/*
 * Serializable money value with a currency, a scale and an unscaled amount read from the key
 * unscaled_amount; each field is null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffMoney(
    val currency: String? = null,
    val scale: Int? = null,
    @SerialName("unscaled_amount")
    val unscaledAmount: Long? = null,
)
