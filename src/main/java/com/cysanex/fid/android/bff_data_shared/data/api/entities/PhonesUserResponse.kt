/*
 * Models one phone entry read from JSON by kotlinx.serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields missing from the payload take these defaults; for example, a payload without code decodes
 * with code "0033".
 */
@Serializable
@Keep
data class PhonesUserResponse(
    val num: String = "",
    val code: String = "0033",
    val category: String = "MOB",
    val preference: Boolean = true,
    val key: Int = 0,
    @SerialName("international_number")
    val internationalNumber: String = "",
    @SerialName("validated_by")
    val validatedBy: String? = null
)
