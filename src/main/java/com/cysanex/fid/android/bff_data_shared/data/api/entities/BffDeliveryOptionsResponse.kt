/*
 * Wraps delivery options data under a top-level data key, which may be absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffDeliveryOptionsResponse(
    val data: BffDeliveryOptionsData? = null,
)
