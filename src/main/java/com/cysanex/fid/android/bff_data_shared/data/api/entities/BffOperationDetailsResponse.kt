/*
 * Serializable response that pairs an operation's details data with partial metadata.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
public data class BffOperationDetailsResponse(
    val data: BffOperationDetailsData,
    val metadata: BffPartialMetadata,
)
