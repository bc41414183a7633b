/*
 * Wraps one required operation details object under the operation key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffOperationData(
    val operation: BffOperationDetails,
)
