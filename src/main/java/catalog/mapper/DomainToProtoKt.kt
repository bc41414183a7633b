/*
 * Converts catalog product domain models into their protobuf messages by setting each field on the
 * message's generated builder. Converting a product calls toProtoDescription for each of its
 * descriptions, which calls toProtoPicto for each picto, so one call maps the whole nested
 * structure. The ProtoToDomain mappers in this package do the reverse.
 */
package catalog.mapper

import com.cysanex.fid.android.CatalogProduct
import com.cysanex.fid.android.CatalogProductDescription
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductPicto

public fun com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductDescription.toProtoDescription(): CatalogProductDescription = CatalogProductDescription.newBuilder()
    .setContent(this@toProtoDescription.contentValue)
    .setLabel(this@toProtoDescription.labelValue)
    .addAllPictos(
        this@toProtoDescription.pictosValue?.map {
            it.toProtoPicto()
        } ?: emptyList()
    )
    .d()

/**
 * Copies the picto id and URL into the protobuf picto.
 */
public fun CatalogProductPicto.toProtoPicto(): com.cysanex.fid.android.CatalogProductPicto = com.cysanex.fid.android.CatalogProductPicto.newBuilder()
    .setPictoID(this@toProtoPicto.pictoIdValue)
    .setPictoURL(this@toProtoPicto.pictoUrlValue)
    .d()

public fun com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct.toProtoProduct(): CatalogProduct = CatalogProduct.newBuilder()
    .setProductId(this@toProtoProduct.idValue)
    .setCatalogId(this@toProtoProduct.catalogIdValue)
    .setEan(this@toProtoProduct.eanValue)
    .setName(this@toProtoProduct.name)
    .setBrand(this@toProtoProduct.brandValue)
    .setPrice(this@toProtoProduct.price)
    .setPromoImage(this@toProtoProduct.promoImage)
    .setShelf(this@toProtoProduct.shelf)
    .setPageNum(this@toProtoProduct.pageNum.toLong())
    .setSubShelf(this@toProtoProduct.subShelf)
    .setUnitPrice(this@toProtoProduct.unitPrice)
    .setLegalInfo(this@toProtoProduct.legalInfo)
    .addAllDescriptions(
        this@toProtoProduct.descriptionsValue.map {
            it.toProtoDescription()
        }
    )
    .setCatalogEndData(this@toProtoProduct.catalogEndDateValue)
    .setImageUrl(this@toProtoProduct.imageUrl)
    .setFacilityIdService(this@toProtoProduct.facilityIdService)
    .setIsFood(this@toProtoProduct.isFood)
    .d()
