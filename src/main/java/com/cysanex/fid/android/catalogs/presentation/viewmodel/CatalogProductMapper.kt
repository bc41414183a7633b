/*
 * Converts a ProductInfo into the CatalogProduct used by the catalog view model, adding the store
 * and catalog context that ProductInfo does not carry.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel

import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductDescription
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductInfo

/**
 * The single description becomes a one-element list. promoImage is the path of the first
 * medium-size picture, and it is an empty string when there is no medium entry, the list is empty
 * or the path is null.
 */
fun ProductInfo.toCatalogProduct(
    storeType: CatalogDomainStoreType,
    available: Boolean,
    catalogEndDate: String,
    storeId: String
): CatalogProduct = CatalogProduct(
    productId = id,
    name = name,
    brand = brand,
    descriptions = listOf(
        CatalogProductDescription(
            content = description
        )
    ),
    catalogEndDate = catalogEndDate,
    promoImage = pictures[PictureSize.Medium]?.firstOrNull()?.pathText.orEmpty(),
    storeType = storeType,
    storeId = storeId,
    available = available
)
