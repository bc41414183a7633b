package com.cysanex.fid.android.domain.models.service.models

/**
 * Store services pictos
 *
 * @property servicesPictos
 * @property count
 * @constructor Create empty Store services pictos
 */
data class StoreServicesPictos(
	val servicesPictos: List<StoreServiceWithUrl>? = null,
	val count: Int = 0,
)
