package com.cysanex.fid.android.catalogs.data.api.datasources.remote

import app.catalog.items.CatalogsDetails
import app.catalog.items.CatalogsDetailsInformation
import app.catalog.items.CatalogsDetailsPages
import app.catalog.items.CatalogsDetailsZones
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCatalogsDetailsPages
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCatalogsDetailsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCatalogsDetailsZones
import com.cysanex.fid.android.catalogs.presentation.models.ZoneType
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogsProductType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

// A blank master EAN falls back to the first EAN of the list; a missing one gives an empty string.
internal fun resolveProductEan(zones: BffCatalogsDetailsZones): String =
    zones.productMasterEan?.let {
        // When the master EAN is null the let block is skipped, so the EAN list is never
        // consulted. isBlank also catches whitespace: a master of "  " with list ["123","456"]
        // gives "123", and a blank master with a null or empty list gives "".
        if (it.isBlank())
            zones.productEanList?.firstOrNull()
        else
            it
    }.orEmpty()

/**
 * Matching is exact and case-sensitive, so null or a value such as "Link" becomes UNKNOWN.
 */
internal fun toZoneType(zoneType: String?): ZoneType =
    when (zoneType) {
        "link" -> ZoneType.LINK
        "product" -> ZoneType.PRODUCT
        else -> ZoneType.UNKNOWN
    }

/**
 * Null pages or null zone lists add nothing, empty EANs are dropped, and distinct keeps first-seen
 * order: zones resolving to "A", "", "B", "A" give ["A","B"].
 */
internal fun collectZoneEans(pages: List<BffCatalogsDetailsPages>?): List<String> =
    pages.orEmpty()
        .flatMap { page -> page.zones.orEmpty() }
        .map { zone -> resolveProductEan(zone) }
        .filter { it.isNotEmpty() }
        .distinct()

internal fun BffCatalogsDetailsResponse?.toDomain(): Result<CatalogsDetails> =
    this?.let { response ->
        val resultInformation = response.data?.catalog?.information?.let { data ->
            CatalogsDetailsInformation(
                id = data.id.orEmpty(),
                name = data.name.orEmpty(),
                coverUrl = data.coverUrl.orEmpty(),
                designation = data.designation.orEmpty(),
                storeFormat = CatalogStoreFormat.fromValue(data.storeFormat.orEmpty()) ?: CatalogStoreFormat.UNKNOWN,
                formatedStartValidityDate = data.startValidityDate.orEmpty(),
                formatedEndValidityDate = data.endValidityDate.orEmpty(),
                hasLocalContent = data.hasLocalContent ?: false,
                formatedEndPublicationDate = data.endPublicationDate.orEmpty()
            )
        }
        // The page count is read from its own field, not from the size of the mapped pages, so the
        // two can differ.
        val resultPageCount = response.data?.catalog?.pageCount ?: 0

        // pageNumber comes from list position and starts at 1, so the first page in the response
        // is page 1 whatever its id.
        val resultPages = response.data?.catalog?.pages
            ?.mapIndexed { index, pages ->
                CatalogsDetailsPages(
                    id = pages.id.orEmpty(),
                    pageNumber = index + 1,
                    previewUrl = pages.previewUrl.orEmpty(),
                    zoomUrl = pages.zoomUrl.orEmpty(),
                    width = pages.width ?: 0,
                    height = pages.height ?: 0,
                    hasRecommendedProduct = pages.hasPersonalizedContent ?: false,
                    zones = pages.zones
                        ?.map { bffCatalogsDetailsZones ->
                            CatalogsDetailsZones(
                                x = bffCatalogsDetailsZones.x ?: 0,
                                y = bffCatalogsDetailsZones.y ?: 0,
                                height = bffCatalogsDetailsZones.height ?: 0,
                                width = bffCatalogsDetailsZones.width ?: 0,
                                productMasterEan = resolveProductEan(bffCatalogsDetailsZones),
                                productType = if (bffCatalogsDetailsZones.productType == "NAL") {
                                    // Only the exact string "NAL" maps here.
                                    CatalogsProductType.NAL
                                } else {
                                    // Null, lowercase or any other product type value falls back
                                    // to AL.
                                    CatalogsProductType.AL
                                },
                                productEanList = bffCatalogsDetailsZones.productEanList.orEmpty(),
                                linkHref = bffCatalogsDetailsZones.linkHref.orEmpty(),
                                zoneType = toZoneType(bffCatalogsDetailsZones.zoneType)
                            )
                        }.orEmpty()
                )
            }
            .orEmpty()

        // Reads the raw pages rather than resultPages, but the shared resolver keeps the result
        // equal to the distinct non-empty productMasterEan values of the mapped zones.
        val resultGtins = collectZoneEans(response.data?.catalog?.pages)

        // A missing information block becomes a placeholder of empty strings and false, with the
        // store format still passed through fromValue and falling back to UNKNOWN.
        Result.success(
            CatalogsDetails(
                information = resultInformation ?: CatalogsDetailsInformation(
                    "",
                    "",
                    "",
                    "",
                    CatalogStoreFormat.fromValue("") ?: CatalogStoreFormat.UNKNOWN,
                    "",
                    "",
                    false,
                    ""
                ),
                pageCount = resultPageCount,
                pages = resultPages,
                gtins = resultGtins
            )
        )
    } ?: Result.failure(Throwable())
