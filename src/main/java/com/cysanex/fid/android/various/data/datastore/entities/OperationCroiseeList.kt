/*
 * Serializable wrapper for an optional list of operations under the croisee key.
 */
package com.cysanex.fid.android.various.data.datastore.entities

import kotlinx.serialization.Serializable

@Serializable
data class OperationCroiseeList(
    val croisee: List<OperationCroisee>? = null
)
