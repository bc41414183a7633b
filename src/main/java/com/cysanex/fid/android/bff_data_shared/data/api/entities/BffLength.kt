/*
 * Holds a length as a nullable unit string and integer value, both defaulting to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffLength(val unit: String? = null, val value: Int? = null)
