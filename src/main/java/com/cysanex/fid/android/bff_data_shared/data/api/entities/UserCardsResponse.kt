/*
 * Describes one card entry decoded with kotlinx.serialization, where the JSON key isSecFID fills
 * isSecured.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let keys left out decode as empty text, zero or false instead of failing.
 */
@Keep
@Serializable
data class UserCardsResponse(
    val date: String = "",
    val num: String = "",
    val category: String = "",
    val key: Int = 0,
    @SerialName("isSecFID")
    val isSecured: Boolean = false
)
