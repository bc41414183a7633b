/*
 * Holds an e-pay card payload with its CMS metadata for kotlinx.serialization decoding.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCmsMetadata
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be missing from the input.
 */
@Serializable
@Keep
data class BffEpayCardResponse(
    val data: BffEpayCardDataResponse? = null,
    val metadata: BffCmsMetadata? = null,
)
