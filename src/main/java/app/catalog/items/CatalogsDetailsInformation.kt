/*
 * Holds a catalog's identity, cover URL, designation, store format, local-content flag and its
 * validity and publication end dates.
 */
package app.catalog.items

import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

/**
 * Dates are kept as already formatted strings, so no date parsing or comparison happens in this
 * class.
 */
data class CatalogsDetailsInformation(
    val id: String,
    val name: String,
    val coverUrl: String,
    val designation: String,
    val storeFormat: CatalogStoreFormat,
    val formatedStartValidityDate: String,
    val formatedEndValidityDate: String,
    val hasLocalContent: Boolean,
    val formatedEndPublicationDate: String,
)
