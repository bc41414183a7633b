/*
 * Describes a kotlinx-serialization response envelope carrying category tree products, metadata
 * and keyed error lists.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so JSON that omits a key still decodes, and any part of the
 * envelope may be absent.
 */
@Serializable
data class BffCategoryTreeResponse(

    @SerialName("data")
    val data: List<BffCategoryTreeProduct>? = null,
    @SerialName("metadata")
    val metadata: BffSimpleMetadata? = null,
    @SerialName("errors")
    val errors: Map<String, List<BffCommonServiceError>>? = null,


)
