/*
 * Rebuilds domain catalog products from the stored protobuf favorites list, reversing the
 * domain-to-protobuf mappers. Each stored item becomes one product, and its descriptions and their
 * pictos go through the two smaller mappers below.
 */
package com.cysanex.fid.android.catalogs.data.local.mapper

import com.cysanex.fid.android.FavoriteCatalogProductList
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductDescription
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductPicto

/**
 * Output order follows the stored item order, and an empty list gives an empty result.
 */
internal fun FavoriteCatalogProductList.toDomain(): List<CatalogProduct> = this.itemsList.map {
    // The Long page number is narrowed with toInt, which keeps only the low 32 bits. storeType is
    // never read from the message, so every product comes back as DRIVE.
    CatalogProduct(
        id = it.productId,
        catalogID = it.catalogId,
        ean = it.ean,
        name = it.name,
        brand = it.brand,
        price = it.price,
        promoImage = it.promoImage,
        shelf = it.shelf,
        pageNum = it.pageNum.toInt(),
        subShelf = it.subShelf,
        unitPrice = it.unitPrice,
        legalInfo = it.legalInfo,
        description = it.descriptionsList.map { description -> description.toDomain() },
        catalogEndDate = it.catalogEndData,
        imageUrl = it.imageUrl,
        storeType = CatalogDomainStoreType.DRIVE,
        storeId = it.facilityIdService,
        isFood = it.isFood,
    )
}

/**
 * pictos is always a list here, empty when none were stored, even though the domain side accepts
 * null.
 */
internal fun com.cysanex.fid.android.CatalogProductDescription.toDomain() = CatalogProductDescription(
    label = this.label,
    content = this.content,
    pictos = pictosList.map { it.toDomain() },
)

internal fun com.cysanex.fid.android.CatalogProductPicto.toDomain() = CatalogProductPicto(
    pictoID = this.pictoID,
    pictoURL = this.pictoURL,
)
