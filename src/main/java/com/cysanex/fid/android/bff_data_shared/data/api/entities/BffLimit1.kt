/*
 * Decodes a JSON value and category list via kotlinx.serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * BigDecimal needs a contextual serializer registered in the Json module; otherwise decoding
 * fails.
 */
@Serializable
data class BffLimit1(

	@Contextual
	@SerialName("value")
	val value: BigDecimal? = null,

	@SerialName("categories")
	val categories: List<String>? = null
)
