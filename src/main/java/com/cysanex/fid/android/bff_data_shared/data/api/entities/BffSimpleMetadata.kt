/*
 * Holds one required string, self; kotlinx decoding fails when it is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffSimpleMetadata(
    val self: String
)
