/*
 * Kotlinx-serializable card record; each of its four fields is nullable and defaults to zero or
 * empty text.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserAccountCardBody(
    val num: Int? = 0,
    val date: String? = "",
    val category: String? = "",
    val key: Int? = 0,
)
