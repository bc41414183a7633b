/*
 * Value object grouping a list of catalog items under one type.
 */
package app.catalog2

import com.cysanex.fid.android.domain.models.catalog.CatalogsType

data class CatalogSection(
    val typeCatalog: CatalogsType,
    val listCatalog: List<CatalogsItem>,
)
