/*
 * Kotlinx-serializable data holder with one action string and three nullable code fields.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities.body

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, decoding accepts input that omits any of them.
 */
@Serializable
data class BffCouponUpdateBody(
    val action: String = "",
    val ean13: String? = null,
    val ean128: String? = null,
    val gcn: String? = null,
)
