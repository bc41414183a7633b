package catalog.mapper

import com.cysanex.fid.android.CatalogProductPicto
import com.cysanex.fid.android.FavoriteCatalogProductList
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductDescription

public fun com.cysanex.fid.android.CatalogProductDescription.toDomainDescription(): com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductDescription =
    com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductDescription(
        labelValue = this@toDomainDescription.label,
        contentValue = this@toDomainDescription.content,
        pictosValue = this@toDomainDescription.pictosList.map {
            it.toDomainPicto()
        }
    )

public fun CatalogProductPicto.toDomainPicto(): com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductPicto =
    com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductPicto(
        pictoIdValue = this@toDomainPicto.pictoID,
        pictoUrlValue = this@toDomainPicto.pictoURL
    )

/**
 * Item order is preserved, and an empty itemsList gives an empty list.
 */
public fun FavoriteCatalogProductList.toDomainProducts(): List<com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct> =
    this.itemsList.map {
        com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct(
            idValue = it.productId,
            catalogIdValue = it.catalogId,
            eanValue = it.ean,
            name = it.name,
            brandValue = it.brand,
            price = it.price,
            promoImage = it.promoImage,
            shelf = it.shelf,
            pageNum = it.pageNum.toInt(),
            subShelf = it.subShelf,
            unitPrice = it.unitPrice,
            legalInfo = it.legalInfo,
            descriptionsValue = it.descriptionsList.map { description ->
                description.toDomainDescription()
            },
            catalogEndDateValue = it.catalogEndData,
            imageUrl = it.imageUrl,
            storeType = CatalogDomainStoreType.DRIVE,
            facilityIdService = it.facilityIdService,
            isFood = it.isFood
        )
    }
