/*
 * Holds a required self string, so decoding fails when the field is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffValidateOrderResponseMetadata(val self: String)
