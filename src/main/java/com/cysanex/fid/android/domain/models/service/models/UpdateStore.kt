package com.cysanex.fid.android.domain.models.service.models

/**
 * Update store
 *
 * @property store
 * @constructor Create empty Update store
 */
data class UpdateStore(
	val store: Store? = null,
)
