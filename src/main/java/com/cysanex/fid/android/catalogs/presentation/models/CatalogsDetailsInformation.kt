/*
 * Carries a catalog's identity, cover, designation, store format, local-content flag, and its
 * validity and publication dates, which are held as already-formatted strings rather than date
 * values.
 */
package com.cysanex.fid.android.catalogs.presentation.models

import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

data class CatalogsDetailsInformation(
    val id: String,
    val name: String,
    val coverUrl: String,
    val designation: String,
    val storeFormat: CatalogStoreFormat,
    val formatedStartValidityDate: String,
    val formatedEndValidityDate: String,
    val hasLocalContent: Boolean,
    val formatedEndPublicationDate: String
)
