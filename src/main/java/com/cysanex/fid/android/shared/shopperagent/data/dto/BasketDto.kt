/*
 * Nullable basket DTO in which every field defaults to null, so missing JSON keys still decode.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BasketDto(
    val type : String? = null,
    val id : String? = null,
    val gtins : List<String>? = null
)
