package com.cysanex.fid.android.catalogs.presentation.viewmodel

import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductDescription
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.Product

/**
 * The single description becomes a one-element list, and isProduct is carried as isActive. imgUrl
 * is the first medium picture's path, or an empty string when there is none.
 */
fun Product.toCatalogProduct(storeType: CatalogDomainStoreType, isProduct: Boolean, catalogEndDate: String, storeId: String) =
    CatalogProduct(
        gtin = this.gtin,
        description = listOf(
            CatalogProductDescription(
                description = this.description
            )
        ),
        endDate = catalogEndDate,
        name = this.name,
        brand = this.brand,
        storeType = storeType,
        catalogId = storeId,
        imgUrl = this.pictures[PictureSize.Medium]?.firstOrNull()?.path ?: "",
        isActive = isProduct,
    )
