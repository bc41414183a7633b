/*
 * Holds one loyalty prime type read from JSON by kotlinx.serialization, with an id, three text
 * fields, two BffCmsCta values and two BffCmsPictoPrime values.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON with missing keys still decodes. SerialName maps keys
 * such as prime_id to the camelCase properties.
 */
@Serializable
data class BffLoyaltyPrimeTypesLoyaltyPrimeType(
	@SerialName("prime_id") val primeId : String? = null,
	val name : String? = null,
	val description : String? = null,
	val text : String? = null,
	@SerialName("url_edito") val urlEdito : BffCmsCta? = null,
	@SerialName("url_edito_not_selected") val urlEditoNotSelected : BffCmsCta? = null,
	val picto : BffCmsPictoPrime? = null,
	@SerialName("picto_off") val pictoOff : BffCmsPictoPrime? = null
)
