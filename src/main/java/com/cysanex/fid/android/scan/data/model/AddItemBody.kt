/*
 * Serializable payload holding one gtin string; @Keep guards it from code shrinking.
 */
package com.cysanex.fid.android.scan.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AddItemBody(
    val gtin: String,
)
