package com.cysanex.fid.android.catalogs.presentation.viewmodel

import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductDescription
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.Product

/**
 * The single description becomes a one-element list, and isProduct is carried as isFood (the
 * catalogue's product page passes true: its food page). imageUrl is the first medium picture's
 * path, or an empty string when there is none. The product's id is its gtin.
 */
fun Product.toCatalogProduct(storeType: CatalogDomainStoreType, isProduct: Boolean, catalogEndDate: String, storeId: String) =
    CatalogProduct(
        id = this.id,
        ean = this.id,
        description = listOf(
            CatalogProductDescription(
                content = this.description
            )
        ),
        catalogEndDate = catalogEndDate,
        name = this.name,
        brand = this.brand,
        storeType = storeType,
        storeId = storeId,
        imageUrl = this.pictures[PictureSize.Medium]?.firstOrNull()?.path ?: "",
        isFood = isProduct,
    )
