/*
 * Deserializes a list of legal pages alongside their metadata; either field may be absent and
 * defaults to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffLegalPagesEnvelop(
    val data: List<BffResponseLegalPage>? = null,
    val metadata: BffCmsMetadata? = null
)
