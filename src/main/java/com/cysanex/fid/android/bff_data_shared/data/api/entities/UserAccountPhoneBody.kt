/*
 * Kotlinx-serializable phone record, kept through code shrinking by @Keep; all five fields are
 * nullable, defaulting to zero or empty text.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserAccountPhoneBody(
    val num: Int? = 0,
    val code: String? = "",
    val category: String? = "",
    val preference: String? = "",
    val key: Int? = 0,
)
