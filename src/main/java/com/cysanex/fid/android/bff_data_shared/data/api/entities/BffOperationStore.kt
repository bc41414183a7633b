/*
 * Serializable model of an operation's store, holding only a required name.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
public data class BffOperationStore(
    val name: String,
)
