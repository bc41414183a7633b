/*
 * Maps a listing item to a catalog domain product, taking product fields from the item and store
 * and catalog details from the caller.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model

import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductDescription
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * Store type, catalog end date and store id come only from these parameters, not from the item.
 */
fun PlpItemData.toCatalogProduct(
    storeType: CatalogDomainStoreType,
    catalogEndDate: String,
    storeId: String
): CatalogProduct {
    // Picture is the path of the first small-size picture, or an empty string when none exists;
    // the description becomes a one-element list.
    return CatalogProduct(
        gtin = productPlp.gtin,
        name = productPlp.name,
        brand = productPlp.brand,
        picture = productPlp.pictures[PictureSize.Small]?.firstOrNull()?.path ?: "",
        productDescription = listOf(
            CatalogProductDescription(
                description = productPlp.description
            )
        ),
        catalogEndDate = catalogEndDate,
        vendorStoreType = storeType,
        vendorId = storeId,
        isFood = productPlp.isFood
    )
}
