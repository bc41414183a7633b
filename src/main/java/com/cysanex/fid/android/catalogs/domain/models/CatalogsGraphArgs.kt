/*
 * Groups three immutable argument holders under one sealed interface, so a `when` over
 * CatalogsGraphArgs can cover every case without an else branch. Every constructor parameter has a
 * default, so callers set only the fields they know; only CdpArgs derives extra flags from its own
 * fields.
 */
package com.cysanex.fid.android.catalogs.domain.models

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.product.Gtin

sealed interface CatalogsGraphArgs {
    /**
     * Most fields default to null, but catalogEndDate defaults to an empty string and storeFormat
     * to UNKNOWN.
     */
    data class PdpArgs(
        val productEan: String? = null,
        val storeName: String? = null,
        val isFromDrive: Boolean = false,
        val isFromTrending: Boolean = false,
        val catalogEndDate: String = "",
        val storeType: CatalogStoreType = CatalogStoreType.PHYSICAL_STORE,
        val departmentName: String? = null,
        val catalogName: String? = null,
        val catalogOpKey: String? = null,
        val catalogId: String? = null,
        val storeFormat: CatalogStoreFormat = CatalogStoreFormat.UNKNOWN,
        val pageNumber: Int? = null,
        val isRecommended: Boolean = false
    ) : CatalogsGraphArgs

    data class CdpArgs(
        val catalogId: String? = null,
        val isFromTrending: Boolean = false,
        val storeType: CatalogStoreType = CatalogStoreType.PHYSICAL_STORE,
        val storeFormat: CatalogStoreFormat = CatalogStoreFormat.UNKNOWN,
        val storeName: String = "",
        val catalogsNotFoundInService: Boolean = false,
        val animatedUrl: String = "",
        val isFromRecommendedCatalog: Boolean = false,
    ) : CatalogsGraphArgs {

        /**
         * Only HYPER, MARKET and SUPER count here, so the default UNKNOWN format yields false.
         */
        private val isFromMarket: Boolean = storeFormat == CatalogStoreFormat.HYPER ||
            storeFormat == CatalogStoreFormat.MARKET ||
            storeFormat == CatalogStoreFormat.SUPER
        /**
         * For example, isFromTrending true with storeFormat SUPER gives true, while the same call
         * with UNKNOWN gives false.
         */
        val canOpenPdp: Boolean = isFromTrending && isFromMarket
        /**
         * These body properties are computed from the constructor values, so copy() recomputes
         * them, but data-class equals and hashCode ignore them.
         */
        val isFromDrive: Boolean = storeType == CatalogStoreType.DRIVE ||
            storeType == CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE
    }

    /**
     * Both list parameters default to empty lists rather than null.
     */
    data class PlpArgs(
        val listGtins: List<Gtin> = emptyList(),
        val searchParams: List<String> = listOf(),
        val catalogEndDate: String = "",
        val storeName: String? = null,
        val isFromDrive: Boolean = false,
        val searchText: String = "",
        val departmentName: String = "",
        val isFromTrending: Boolean = false,
        val storeType: CatalogStoreType = CatalogStoreType.PHYSICAL_STORE,
        val catalogName: String? = null,
        val catalogOpKey: String? = null,
        val catalogId: String? = null,
        val storeFormat: CatalogStoreFormat = CatalogStoreFormat.UNKNOWN
    ) : CatalogsGraphArgs
}
