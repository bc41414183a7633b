/*
 * Serializable width made of optional unit text and an integer value, each null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffWidth(
    val unit: String? = null,
    val value: Int? = null
)
