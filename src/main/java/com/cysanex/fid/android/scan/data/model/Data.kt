/*
 * Serializable envelope pairing a Content payload with a status string.
 */
package com.cysanex.fid.android.scan.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val content: Content,
    val status: String
)
