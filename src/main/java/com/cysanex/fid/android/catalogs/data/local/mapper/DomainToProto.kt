/*
 * Builds the protobuf favorite-product message from a domain catalog product by feeding each field
 * into a generated builder. The product mapper maps each description, and each description maps
 * its pictos, so the whole tree is built in one pass.
 */
package com.cysanex.fid.android.catalogs.data.local.mapper

import com.cysanex.fid.android.CatalogProduct
import com.cysanex.fid.android.CatalogProductDescription
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductPicto

/**
 * The page number is widened to Long, and the store type is not written, so it does not survive a
 * round trip.
 */
internal fun com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct.toFavoriteCatalogProduct(): CatalogProduct = CatalogProduct.newBuilder()
    .setProductId(id)
    .setCatalogId(catalogID)
    .setEan(ean)
    .setName(name)
    .setBrand(brand)
    .setPrice(price)
    .setPromoImage(promoImage)
    .setShelf(shelf)
    .setPageNum(pageNum.toLong())
    .setSubShelf(subShelf)
    .setUnitPrice(unitPrice)
    .setLegalInfo(legalInfo)
    .addAllDescriptions(description.map { item -> item.toCatalogProductDescription() })
    .setCatalogEndData(catalogEndDate)
    .setImageUrl(imageUrl)
    .setFacilityIdService(storeId)
    .setIsFood(isFood)
    .build()

/**
 * Null pictos become an empty list, so the message always gets a picto list.
 */
internal fun com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductDescription.toCatalogProductDescription(): CatalogProductDescription = CatalogProductDescription.newBuilder()
    .setContent(content)
    .setLabel(label)
    .addAllPictos(pictos?.map { it.toCatalogProductPicto() } ?: emptyList()).build()

internal fun CatalogProductPicto.toCatalogProductPicto() = com.cysanex.fid.android.CatalogProductPicto.newBuilder()
    .setPictoID(pictoID)
    .setPictoURL(pictoURL)
    .build()
