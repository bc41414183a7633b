/*
 * Groups the catalog lists of a response into sections, in the fixed order trending, upcoming,
 * magazine. A list that is null or empty adds no section. Each section's items take their type
 * from the section and replace missing fields with defaults.
 */
package com.cysanex.fid.android.catalogs.data.api.datasources.remote

import app.catalog2.CatalogsItem
import app.catalog2.CatalogSection
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCatalog
import com.cysanex.fid.android.bff_data_shared.data.api.entities.CatalogResponse
import com.cysanex.fid.android.domain.models.catalog.CatalogsType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

fun CatalogResponse?.toCatalogLists(): Result<List<CatalogSection>> {
    // The failure here carries no message, unlike the other mappers.
    if (this == null) return Result.failure(Throwable())

    val catalogLists = mutableListOf<CatalogSection>()

    val trendingCatalogs = this.data?.trendingCatalogs
    val upcomingCatalogs = this.data?.upcomingCatalogs
    val magazine = this.data?.magazines

    // A response with all three lists absent or empty still succeeds, with an empty section list.
    if (!trendingCatalogs.isNullOrEmpty()) {
        catalogLists.add(CatalogsType.TRENDING.toCatalogList(trendingCatalogs))
    }

    if (!upcomingCatalogs.isNullOrEmpty()) {
        catalogLists.add(CatalogsType.UPCOMING.toCatalogList(upcomingCatalogs))
    }

    if (!magazine.isNullOrEmpty()) {
        catalogLists.add(CatalogsType.MAGAZINE.toCatalogList(magazine))
    }

    return Result.success(catalogLists)
}

/**
 * Missing strings become empty and missing flags become false. A store format that fromValue
 * cannot match, including an empty one, becomes UNKNOWN.
 */
private fun CatalogsType.toCatalogList(bffCatalogs: List<BffCatalog>) = CatalogSection(
    typeCatalog = this,
    listCatalog = bffCatalogs.map { bffCatalog ->
        CatalogsItem(
            catalogId = bffCatalog.id.orEmpty(),
            catalogName = bffCatalog.name.orEmpty(),
            catalogType = this,
            imageUrl = bffCatalog.coverUrl.orEmpty(),
            designation = bffCatalog.designation.orEmpty(),
            formatedStartDate = bffCatalog.startValidityDate.orEmpty(),
            formatedEndDate = bffCatalog.endValidityDate.orEmpty(),
            storeFormat = CatalogStoreFormat.fromValue(
                bffCatalog.storeFormat.orEmpty()
            ) ?: CatalogStoreFormat.UNKNOWN,
            hasLocalContent = bffCatalog.hasLocalContent ?: false,
            hasPersonalizedContent = bffCatalog.hasPersonalizedContent ?: false,
            animatedCatalogUrl = bffCatalog.animatedCatalogUrl.orEmpty()
        )
    }
)
