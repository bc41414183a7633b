/*
 * Holds one optional BffPlpData object, not a list, plus metadata; each is null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffPlpResponseV2(
    val data: BffPlpData? = null,
    val metadata: BffFullMetadata? = null
)
