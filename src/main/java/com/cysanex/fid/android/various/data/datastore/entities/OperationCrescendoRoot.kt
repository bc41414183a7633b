/*
 * Serializable root wrapping an optional operations list, decoding to null when absent.
 */
package com.cysanex.fid.android.various.data.datastore.entities

import kotlinx.serialization.Serializable

@Serializable
data class OperationCrescendoRoot(
    val operations: OperationCrescendoList? = null
)
