package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * The stores of a CMS catalog block (sources, all_sources). No field of it is read, so its keys
 * are ignored.
 */
@Serializable
class BffT9CatalogStoreDto
