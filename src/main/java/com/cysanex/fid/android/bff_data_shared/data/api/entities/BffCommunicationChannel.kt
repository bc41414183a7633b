/*
 * Models a communication channel read with kotlinx.serialization. All four fields are nullable
 * strings that default to null, so absent keys decode.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffCommunicationChannel(
    val code: String? = null,
    val name: String? = null,
    val value: String? = null,
    val cost: String? = null
)
