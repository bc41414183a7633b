/*
 * Immutable record of one catalog's display data: ids, image, preformatted date strings, store
 * format and content flags.
 */
package app.catalog2

import com.cysanex.fid.android.domain.models.catalog.CatalogsType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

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
