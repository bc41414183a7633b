/*
 * Decodes a nullable balance with a date; only date may be omitted.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffExpiryBalances(
    val date : String? = null,
    val balance : Double?
)
