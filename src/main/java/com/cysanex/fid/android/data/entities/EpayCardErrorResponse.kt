/*
 * Decodes an error payload as a map from string keys to lists of service errors, null when absent.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonServiceError
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EpayCardErrorResponse(
    val errors: Map<String, List<BffCommonServiceError>>? = null
)
