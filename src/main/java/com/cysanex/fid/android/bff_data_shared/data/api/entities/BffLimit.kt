/*
 * Maps a JSON limit object's snake_case keys onto Kotlin properties via kotlinx.serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys still decode.
 */
@Serializable
data class BffLimit(

	@SerialName("max_triggered")
	val maxTriggered: Int? = null,

	@SerialName("scope")
	val scope: String? = null,

	@SerialName("consumer_type")
	val consumerType: String? = null,

	@SerialName("period")
	val period: String? = null
)
