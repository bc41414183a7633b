package com.cysanex.fid.android.catalogs.data.api.datasources.remote

import app.catalog2.CatalogItem
import app.catalog2.CatalogSection
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCatalog
import com.cysanex.fid.android.bff_data_shared.data.api.entities.CatalogResponse
import com.cysanex.fid.android.domain.models.catalog.CatalogsType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.shared.extension.toDate

/**
 * Only a null response fails, with no message. Missing or empty groups are skipped, so success may
 * hold an empty list. Sections keep the order trending, upcoming, magazine.
 */
fun CatalogResponse?.toCatalogLists(): Result<List<CatalogSection>> {
    if (this == null) return Result.failure(Throwable())

    val catalogLists = mutableListOf<CatalogSection>()

    val trendingCatalogs = this.data?.trendingCatalogs
    val upcomingCatalogs = this.data?.upcomingCatalogs
    val magazine = this.data?.magazines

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
 * Missing strings become "". A store format that fromValue cannot match maps to UNKNOWN. Missing
 * flags default to false.
 */
private fun CatalogsType.toCatalogList(bffCatalogs: List<BffCatalog>) = CatalogSection(
    type = this,
    catalogs = bffCatalogs.map { bffCatalog ->
        CatalogItem(
            id = bffCatalog.id.orEmpty(),
            provider = bffCatalog.name.orEmpty(),
            type = this,
            coverUrl = bffCatalog.coverUrl.orEmpty(),
            label = bffCatalog.designation.orEmpty(),
            startDate = bffCatalog.startValidityDate.orEmpty().toDate(),
            endDate = bffCatalog.endValidityDate.orEmpty().toDate(),
            catalogStoreFormat = CatalogStoreFormat.fromValue(
                bffCatalog.storeFormat.orEmpty()
            ) ?: CatalogStoreFormat.UNKNOWN,
            hasLocalContent = bffCatalog.hasLocalContent ?: false,
            hasPersonalizedContent = bffCatalog.hasPersonalizedContent ?: false,
            catalogInteractiveUrl = bffCatalog.animatedCatalogUrl.orEmpty()
        )
    }
)
