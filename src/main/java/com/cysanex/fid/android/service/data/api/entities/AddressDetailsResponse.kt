/*
 * Models the JSON reply for address details as nested serializable classes: a locality with its
 * description, type, id and coordinates, plus metadata; every field is nullable, so JSON nulls
 * decode without error.
 */
package com.cysanex.fid.android.service.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AddressDetailsResponse(
	val data: Data?,
	val metadata: Metadata?,

	) {
	@Keep
	@Serializable
	data class Data(
		val locality: Locality?,
	) {
		/**
		 * Only public_id is renamed by SerialName; every other JSON key must match its property
		 * name exactly.
		 */
		@Keep
		@Serializable
		data class Locality(
			val description: String?,
			val location: Location?,
			@SerialName("public_id")
			val publicId: String?,
			val type: String?,
		) {
			@Keep
			@Serializable
			data class Location(
				val lat: Double?,
				val lng: Double?
			)
		}
	}
	@Keep
	@Serializable
	data class Metadata(
		val self: String?
	)
}
