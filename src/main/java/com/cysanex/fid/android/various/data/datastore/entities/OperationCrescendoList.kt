/*
 * Wraps the array of operations under the crescendo key; a missing key decodes to null.
 */
package com.cysanex.fid.android.various.data.datastore.entities

import kotlinx.serialization.Serializable

@Serializable
data class OperationCrescendoList(
    val crescendo: List<OperationCrescendo>? = null
)
