/*
 * Serializable cancellation code and reason, each null when missing from the input.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffOrderCancellationReason(
    val code: String? = null,
    val reason: String? = null,
)
