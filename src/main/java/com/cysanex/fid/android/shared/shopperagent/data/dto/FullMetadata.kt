/*
 * Serializable metadata holding one optional self string, null when the key is absent.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FullMetadata(
    val self: String? = null
)
