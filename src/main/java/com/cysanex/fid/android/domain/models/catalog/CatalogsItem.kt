/*
 * Holds one catalog's identity, image and animation URLs, preformatted date strings, store format
 * and content flags as immutable values.
 */
package com.cysanex.fid.android.domain.models.catalog

import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

/**
 * Only catalogType is optional and defaults to null; every other field must be passed when
 * constructing an item.
 */
data class CatalogsItem(
    val catalogId: String,
    val catalogName: String,
    val catalogType: CatalogsType? = null,
    val imageUrl: String,
    val designation: String,
    val formatedStartDate: String,
    val formatedEndDate: String,
    val storeFormat: CatalogStoreFormat,
    val hasLocalContent: Boolean,
    val hasPersonalizedContent: Boolean,
    val animatedCatalogUrl: String
)
