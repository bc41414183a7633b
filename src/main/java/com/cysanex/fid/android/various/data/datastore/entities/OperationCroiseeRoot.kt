/*
 * Serializable wrapper whose optional operations list defaults to null when absent.
 */
package com.cysanex.fid.android.various.data.datastore.entities

import kotlinx.serialization.Serializable

@Serializable
data class OperationCroiseeRoot(
    val operations: OperationCroiseeList? = null
)
