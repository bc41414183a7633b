/*
 * Pairs one catalog type with the list of catalog items grouped under it.
 */
package com.cysanex.fid.android.domain.models.catalog

data class CatalogSection(
    val typeCatalog: com.cysanex.fid.android.domain.models.catalog.CatalogsType,
    val listCatalog: List<CatalogsItem>
)
