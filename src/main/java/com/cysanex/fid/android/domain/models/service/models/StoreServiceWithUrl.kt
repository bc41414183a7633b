package com.cysanex.fid.android.domain.models.service.models

/**
 * Store service with url
 *
 * @property id
 * @property label
 * @property description
 * @property code
 * @property picto
 * @constructor Create empty Store service with url
 */
data class StoreServiceWithUrl(

	val id: String = "",
	val label: String = "",
	val description: String = "",
	val code: String = "",
	val picto: ServicePicto? = null,
)
